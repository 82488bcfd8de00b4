/*
 * One touch listener class serves several screens, with kind choosing how target is cast and
 * handled: 0 toggles a preview's controls, 1 tracks repeated taps for a TaskHandler, 2 highlights
 * a server layout while it is pressed, and any other kind toggles the player's top bar. Every
 * branch returns false, so the view's own touch handling, such as clicks, still runs.
 */
package unnamed;

import android.graphics.Color;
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
                // Each ACTION_DOWN flips the controls: INVISIBLE becomes VISIBLE, and any other
                // state, GONE included, becomes INVISIBLE.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (previewHandler.controlsView.getVisibility() == View.INVISIBLE) {
                        previewHandler.controlsView.setVisibility(View.VISIBLE);
                    }
                    else {
                        previewHandler.controlsView.setVisibility(View.INVISIBLE);
                    }
                }
                return false;
            }
            case 2: {
                final View serverLayout = (View)this.target;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // A press paints a round red background with radius 360; release, cancel or
                    // hover exit sets it back to transparent.
                    AppUtils.setRoundedBackground(serverLayout, 360, Color.RED);
                }
                else {
                    final int action = motionEvent.getAction();
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_HOVER_EXIT) {
                        AppUtils.setRoundedBackground(serverLayout, 360, Color.TRANSPARENT);
                    }
                }
                return false;
            }
            case 1: {
                final TaskHandler tapHandler = (TaskHandler)this.target;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A tap within 300 ms of the previous one counts as a repeated tap.
                    final long sinceLastTap = SystemClock.uptimeMillis() - tapHandler.lastTapTime;
                    // A negative gap or one over 300 ms clears repeatedTap before handleTap runs;
                    // the flag and time are then stored for the next tap, so taps at 1000 and 1250
                    // ms give true on the second, and taps at 1000 and 1400 ms give false.
                    if (sinceLastTap < 0L || sinceLastTap > 300L) {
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
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Same toggle as kind 0, applied to the ePlayer's top bar; every kind other
                    // than 0, 1 and 2 lands here.
                    if (eplayer.topBar.getVisibility() == View.INVISIBLE) {
                        eplayer.topBar.setVisibility(View.VISIBLE);
                    }
                    else {
                        eplayer.topBar.setVisibility(View.INVISIBLE);
                    }
                }
                return false;
            }
        }
    }
}
