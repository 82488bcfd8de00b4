/*
 * A dialog with no title that uses the SDK's message layout. The caller sets the text through
 * messageView, and the confirm button closes the dialog through DialogCloseListener. It needs an
 * Activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import net.youmi.overseas.android.R;

/**
 * Why the offer wall asks for usage access (the caller sets the message).
 */
public class PermissionTipsDialog extends Dialog {
    public final TextView messageView;

    public PermissionTipsDialog(Activity context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_youmi_message);
        messageView = findViewById(R.id.tv_message);
        findViewById(R.id.tv_confirm).setOnClickListener(new DialogCloseListener(this));
    }
}
