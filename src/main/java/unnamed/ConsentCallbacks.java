/*
 * Callbacks for an ePlayers activity: a result handler and two steps of the consent flow. After
 * consent info updates, a form is loaded when one is available, and the loaded form comes back to
 * a new instance of this class, which decides whether to show it with a dismiss listener of kind
 * 2.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.lormeza.videoplayer.Activities.ePlayers;

public final class ConsentCallbacks implements ResultCallback, ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    public final ePlayers activity;

    public ConsentCallbacks(ePlayers activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int seconds, boolean prompt) {
        // With prompt false nothing happens; with true, the activity's player list is cleared and
        // its players released before ShareHelper.show gets the seconds and the activity's dialog.
        if (prompt) {
            this.activity.players.clear();
            this.activity.releasePlayers();
            ShareHelper.show(this.activity, seconds, this.activity.dialog);
        }
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // Any status other than REQUIRED skips the form.
        if (this.activity.consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(this.activity, new ConsentFormDismissListener(this.activity, 2));
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        if (this.activity.consentInfo.isConsentFormAvailable()) {
            // A new ConsentCallbacks receives the loaded form, and MultiTaskCallback(24) is passed
            // as the failure listener.
            UserMessagingPlatform.loadConsentForm(this.activity, new ConsentCallbacks(this.activity), new MultiTaskCallback(24));
        }
    }

}
