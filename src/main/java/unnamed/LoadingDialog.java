/*
 * Builds a dialog with no title whose body is the SDK's loading layout; the code here never shows
 * or dismisses it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import net.youmi.overseas.android.R;

/**
 * A spinner shown while a request of the task detail screen runs.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_youmi_loading);
    }
}
