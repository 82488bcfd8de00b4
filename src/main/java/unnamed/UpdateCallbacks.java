/*
 * Runs the consent flow for Main. An info update that finds a form available loads it, with a
 * fresh UpdateCallbacks as the success listener and MultiTaskCallback(4) as the failure listener.
 * The loaded form is shown only while consent is still REQUIRED. onResult opens the share prompt
 * when asked to.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.lormeza.videoplayer.Activities.Main;

/* Main's consent and timed-prompt callbacks (ConsentCallbacks does the same for ePlayers). */
public final class UpdateCallbacks implements ResultCallback, ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final Main main;

    public UpdateCallbacks(Main main) {
        this.main = main;
    }

    @Override
    public void onResult(int seconds, boolean prompt) {
        if (prompt) {
            ShareHelper.show(main, seconds, main.dialog);
        }
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        if (main.consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            // Whatever the form reports when it closes, including an error, is ignored.
            consentForm.show(main, formError -> {
            });
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (main.consentInfo.isConsentFormAvailable()) {
            UserMessagingPlatform.loadConsentForm(main, new UpdateCallbacks(main), new MultiTaskCallback(4));
        }
    }
}
