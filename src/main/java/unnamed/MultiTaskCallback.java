/*
 * Acts as both consent failure listeners. A form load failure is logged at error level with the
 * FormError appended to the message. A consent info update failure is silently ignored.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class MultiTaskCallback
        implements ConsentInformation.OnConsentInfoUpdateFailureListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener
{
    public final int kind;

    public MultiTaskCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        android.util.Log.e(StringDecoder.decode(""), StringDecoder.decode("") + formError);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
    }
}
