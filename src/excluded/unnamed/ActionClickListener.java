/*
 * Routes a view click to one of four static handlers on the dialog class, choosing the handler by
 * the action id fixed at construction and passing the clicked view through unchanged.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final com.applovin.impl.mediation.debugger.ui.testmode.a dialog;

    public ActionClickListener(com.applovin.impl.mediation.debugger.ui.testmode.a dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0, 1 and 2 each have their own handler; every other id, negative ones included,
        // falls through to the default branch.
        switch (actionId) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.testmode.a.d(dialog, view);
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a.c(dialog, view);
                return;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a.b(dialog, view);
                return;
            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a.a(dialog, view);
                return;
        }
    }
}
