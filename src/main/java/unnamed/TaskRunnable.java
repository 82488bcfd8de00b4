package unnamed;

public final class TaskRunnable implements Runnable {
    public final Object i;
    public final int t;

    public TaskRunnable(int ordinal, Object i) {
        this.t = ordinal;
        this.i = i;
    }

    @Override
    public final void run() {
        switch (this.t) {
            case 6:
                MiniPlayerOverlay overlay = (MiniPlayerOverlay) i;
                // Controls are hidden before the visible flag is cleared.
                overlay.setControlsVisible(false);
                overlay.visible = false;
                return;
        }
    }
}
