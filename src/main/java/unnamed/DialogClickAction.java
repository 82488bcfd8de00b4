/*
 * Click listener holding a dialog, a task and an action code; only code 7 does anything.
 */
package unnamed;

import android.view.View;

import net.youmi.overseas.android.mvp.model.TaskEntity;
import net.youmi.overseas.android.ui.activity.YoumiTaskDetailActivity;

/**
 * A guide dialog button's action; 7: close the dialog and open the task's detail (from type 2).
 */
public class DialogClickAction implements View.OnClickListener {
    private final GuideTaskDialog dialog;
    private final TaskEntity task;
    private final int action;

    public DialogClickAction(GuideTaskDialog dialog, TaskEntity task, int action) {
        this.dialog = dialog;
        this.task = task;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 7:
                // The dialog is closed first; dialog.context, the Activity given to
                // GuideTaskDialog, then starts the detail screen for this task's oid with 2 as the
                // last argument.
                dialog.dismiss();
                YoumiTaskDetailActivity.launch(dialog.context, task.getOid(), 2);
                break;
            // Any other action code is ignored.
            default:
                break;
        }
    }
}
