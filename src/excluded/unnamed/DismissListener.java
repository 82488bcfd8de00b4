package unnamed;

import android.content.DialogInterface;

import com.lormeza.videoplayer.Activities.ePlayer;

        // actionId sets the target's type. 0 clears the PreviewHandler's dialogShowing flag and 2
        // clears the ePlayer's trackDialogShowing. 1 and any other id forward to AppLovin helpers. A
        // mismatched target throws ClassCastException.
            case 1:
                com.applovin.impl.adview.a.s((com.applovin.impl.adview.a) this.target, dialog);
                return;
            default:
                com.applovin.impl.l.d((com.applovin.impl.l) this.target, dialog);
                return;
}
