/*
 * Handles the accept tap of a consent bottom sheet. It writes a true flag and a string value
 * through configReader under keys from StringDecoder, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormeza.videoplayer.Activities.UsageAgreement;

/* Accept in the consent sheet: stores the consent and closes the sheet (Decline is ItemClickListener case 2). */
public final class AcceptClickListener implements View.OnClickListener {
    public final ConfigReader configReader;
    public final UsageAgreement activity;
    public final BottomSheetDialog dialog;
    public final int kind;

    public AcceptClickListener(ConfigReader configReader, UsageAgreement activity, BottomSheetDialog dialog, int kind) {
        this.configReader = configReader;
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Both writes happen before dismiss, so anything reacting to the dismissal already finds
        // the consent stored.
        configReader.putBoolean(StringDecoder.decode(""), true);
        configReader.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        dialog.dismiss();
    }
}
