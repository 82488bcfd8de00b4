/*
 * Runs one action chosen by kind against target; kind 6 hides a MiniPlayerOverlay's controls and
 * marks it not visible, and every other kind does nothing.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                MiniPlayerOverlay overlay = (MiniPlayerOverlay) target;
                overlay.setControlsVisible(false);
                overlay.visible = false;
                return;
        }
    }
}
