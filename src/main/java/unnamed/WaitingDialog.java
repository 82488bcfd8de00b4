/*
 * An untitled dialog that shows only the waiting layout; no listeners are set here.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import net.youmi.overseas.android.R;

/**
 * Shown while the reward of a done step is awaited.
 */
public class WaitingDialog extends Dialog {
    public WaitingDialog(Activity activity) {
        super(activity);
        // Comes before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_youmi_waiting);
    }
}
