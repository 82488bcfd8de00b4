/*
 * Handles every click on the UsageAgreement screen with one listener class, choosing the action by
 * the kind given at construction. Kinds 0 to 2 open a string-resource address in whatever app
 * handles ACTION_VIEW. Kind 3 lets the user through only when the activity's doneCheckBox is
 * ticked: it stores a flag, starts Main, closes this screen and records the move. Any other kind
 * just finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lormeza.videoplayer.Activities.Main;
import com.lormeza.videoplayer.Activities.UsageAgreement;
import com.lormeza.videoplayer.R;

/* The usage-agreement screen's clicks: 0 privacy, 1 terms, 2 DMCA page; 3 go on; 4 back. */
public final class AgreementClickListener implements View.OnClickListener {
    public final UsageAgreement activity;
    public final int kind;

    public AgreementClickListener(UsageAgreement activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                openPage(R.string.privacy_url);
                return;
            case 1:
                openPage(R.string.terms_url);
                return;
            case 2:
                openPage(R.string.dmca_url);
                return;
            case 3:
                // An unticked box stops here with a toast, so no flag is written and Main is not
                // started.
                if (!activity.doneCheckBox.isChecked()) {
                    Toast.makeText(activity, R.string.agreement_needed, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The flag is written before Main starts and before this screen finishes.
                activity.prefs.putBoolean(StringDecoder.decode(""), false);
                UsageAgreement.startActivityLogged(activity, new Intent(activity, Main.class));
                activity.finish();
                ActivityTracker.trackActivity(activity, StringDecoder.decode(""));
                return;
            // Kind 4 and any unknown kind land here and only close the screen.
            default:
                activity.finish();
        }
    }

    private void openPage(int urlId) {
        UsageAgreement.startActivityLogged(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlId))));
    }
}
