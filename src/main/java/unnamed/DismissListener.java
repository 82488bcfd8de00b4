package unnamed;

import android.content.DialogInterface;

import com.lormeza.videoplayer.Activities.ePlayer;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int actionId;
    public final Object target;

    public DismissListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // actionId sets the target's type. 0 clears the PreviewHandler's dialogShowing flag and 2
        // clears the ePlayer's pendingFlag. 1 and any other id forward to AppLovin helpers. A
        // mismatched target throws ClassCastException.
        switch (actionId) {
            case 0:
                ((PreviewHandler) this.target).dialogShowing = false;
                return;
            case 1:
                com.applovin.impl.adview.a.s((com.applovin.impl.adview.a) this.target, dialog);
                return;
            case 2:
                ((ePlayer) this.target).pendingFlag = false;
                return;
            default:
                com.applovin.impl.l.d((com.applovin.impl.l) this.target, dialog);
                return;
        }
    }
}
