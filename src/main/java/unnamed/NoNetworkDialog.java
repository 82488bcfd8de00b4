/*
 * A dialog with no title that uses the SDK's message layout. messageView is exposed so the caller
 * can set the text, and the confirm button closes the dialog through DialogCloseListener. The
 * context is kept in a public field.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import net.youmi.overseas.android.R;

/**
 * The offer wall's no-network notice (the caller sets the message).
 */
public class NoNetworkDialog extends Dialog {
    public final Context context;
    public final TextView messageView;

    public NoNetworkDialog(Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_youmi_message);
        messageView = findViewById(R.id.tv_message);
        findViewById(R.id.tv_confirm).setOnClickListener(new DialogCloseListener(this));
    }
}
