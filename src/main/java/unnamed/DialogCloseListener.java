/*
 * Click listener whose only effect is to dismiss the dialog it was built with; one instance can go
 * on any button of that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog.
 */
public class DialogCloseListener implements View.OnClickListener {
    private final Dialog dialog;

    public DialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
