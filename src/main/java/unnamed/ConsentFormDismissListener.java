/*
 * Listens for the consent form closing and writes a warning to the log only when the form reports
 * an error. The warning is tagged with the activity's local class name.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/** Called when the consent form closes; logs a form error. */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity activity;
    public final int kind;

    public ConsentFormDismissListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Log.w(activity.getLocalClassName(), formError.getMessage());
        }
    }
}
