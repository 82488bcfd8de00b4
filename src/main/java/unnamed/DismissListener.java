/*
 * Dialog dismiss listener that clears a showing flag on its target by actionId: 0 for a
 * PreviewHandler, 2 for an ePlayer; any other id, 1 included, does nothing.
 */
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
        // The target is cast only inside the matching case, so a wrong target type throws
        // ClassCastException at dismiss time, not at construction.
        switch (actionId) {
            case 0:
                ((PreviewHandler) this.target).dialogShowing = false;
                return;
            case 2:
                ((ePlayer) this.target).trackDialogShowing = false;
                return;
        }
    }
}
