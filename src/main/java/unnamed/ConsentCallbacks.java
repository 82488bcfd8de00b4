package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.lormeza.videoplayer.Activities.ePlayers;

public final class ConsentCallbacks implements ResultCallback, ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    public final ePlayers players;

    public ConsentCallbacks(ePlayers activity) {
        this.players = activity;
    }

    @Override
    public final void onResult(int seconds, boolean prompt) {
        // On success, the player list is cleared and the players are released before the share
        // dialog is shown.
        if (prompt) {
            this.players.players.clear();
            this.players.releasePlayers();
            ShareHelper.show(this.players, seconds, this.players.dialog);
        }
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // Any status other than REQUIRED skips the form.
        if (this.players.consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(this.players, new ConsentFormDismissListener(this.players, 2));
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        if (this.players.consentInfo.isConsentFormAvailable()) {
            // A new ConsentCallbacks receives the loaded form, so onConsentFormLoadSuccess runs on
            // that instance.
            UserMessagingPlatform.loadConsentForm(this.players, new ConsentCallbacks(this.players), new MultiTaskCallback(24));
        }
    }

}
