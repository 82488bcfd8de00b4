/*
 * Static helpers that ask the user to share the app and open the system share chooser; show wires
 * its Share button to share with the app name and the share text.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.lormeza.videoplayer.R;

/* Sharing the app: the timed prompt (show) and the share sheet (share). */
public final class ShareHelper {
    private ShareHelper() {
    }

    public static void show(Activity activity, int seconds, AlertDialog dialog) {
        // Returns early if the activity is closing or the dialog is already up, so a repeated call
        // never shows the dialog twice.
        if (activity.isFinishing() || dialog.isShowing()) {
            return;
        }
        // The message and both buttons are set again on every show, so the dialog passed in needs
        // no setup beforehand.
        dialog.setMessage(activity.getString(R.string.share_prompt));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.share),
                (d, which) -> share(activity, activity.getString(R.string.app_name), activity.getString(R.string.share_text)));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), (d, which) -> d.dismiss());
        dialog.show();
    }

    public static void share(Activity activity, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The send intent is wrapped in a chooser titled with the subject.
        ItemClickListener.startActivityFromActivity(activity, Intent.createChooser(intent, subject));
    }
}
