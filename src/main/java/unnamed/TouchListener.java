package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lormeza.videoplayer.Activities.ePlayer;

public final class TouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                final PreviewHandler previewHandler = (PreviewHandler)this.target;
                if (motionEvent.getAction() == 0) {
                    if (previewHandler.controlsView.getVisibility() == 4) {
                        previewHandler.controlsView.setVisibility(0);
                    }
                    else {
                        previewHandler.controlsView.setVisibility(4);
                    }
                }
                return false;
            }
            case 2: {
                final View view2 = (View)this.target;
                if (motionEvent.getAction() == 0) {
                    AppUtils.setRoundedBackground(view2, 360, -65536);
                }
                else {
                    final int action = motionEvent.getAction();
                    if (action == 1 || action == 3 || action == 10) {
                        AppUtils.setRoundedBackground(view2, 360, 0);
                    }
                }
                return false;
            }
            case 1: {
                final TaskHandler tapHandler = (TaskHandler)this.target;
                if (motionEvent.getAction() == 1) {
                    // A tap within 300 ms of the previous one counts as a repeated tap.
                    final long n = SystemClock.uptimeMillis() - tapHandler.lastTapTime;
                    if (n < 0L || n > 300L) {
                        tapHandler.repeatedTap = false;
                    }
                    tapHandler.handleTap();
                    tapHandler.repeatedTap = true;
                    tapHandler.lastTapTime = SystemClock.uptimeMillis();
                }
                return false;
            }
            default: {
                final ePlayer eplayer = (ePlayer)this.target;
                if (motionEvent.getAction() == 0) {
                    if (eplayer.topBar.getVisibility() == 4) {
                        eplayer.topBar.setVisibility(0);
                    }
                    else {
                        eplayer.topBar.setVisibility(4);
                    }
                }
                return false;
            }
        }
    }
}
