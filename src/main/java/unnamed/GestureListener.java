/*
 * Turns vertical drags on the player into volume or brightness changes, and passes everything else
 * to a tap handler. The fields carry one gesture's state from event to event: ACTION_DOWN records
 * the start point, the first large enough vertical ACTION_MOVE decides on a swipe and its side,
 * later moves set the level, and ACTION_UP or ACTION_CANCEL schedules the panels to hide. Level
 * steps and the hide task come from the shared TaskHandler.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.lormeza.videoplayer.Activities.ePlayer;

/**
 * Vertical swipes on the player: the right half sets the volume, the left half the brightness,
 * in steps of handler.step percent, showing their panels until handler.hideTask hides them.
 * Taps go on to the tap handler (TouchListener case 1) and to the PlayerView.
 */
public final class GestureListener implements View.OnTouchListener {
    public final ePlayer activity;
    public final TaskHandler handler;
    public final TouchListener tapListener;
    /**
     * Per-gesture state: where the finger went down, the level in percent when the swipe began,
     * whether a swipe is running, and whether it is on the volume side.
     */
    public float startX, startY;
    public int startPercent;
    public boolean swiping, volume;

    public GestureListener(ePlayer activity, TaskHandler handler) {
        this.activity = activity;
        this.handler = handler;
        this.tapListener = new TouchListener(1, handler);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // A floor of 1 keeps the percent divisions below from dividing by zero.
        int maxVolume = Math.max(1, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // Every new touch starts as a possible tap until a move proves it is a swipe.
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                // A positive dy means the finger moved up, which raises the level.
                float dy = startY - event.getY();
                // A swipe starts once vertical travel passes a twentieth of the view's height and
                // exceeds horizontal travel; a 1000 px view needs more than 50 px. Once set, it
                // stays on until the finger lifts.
                if (!swiping && Math.abs(dy) > view.getHeight() / 20f && Math.abs(dy) > Math.abs(event.getX() - startX)) {
                    swiping = true;
                    // The side is fixed by where the touch began, not by where the finger is now.
                    volume = startX > view.getWidth() / 2f;
                    if (volume) {
                        // Integer math: volume 7 of a 15 maximum gives 700 / 15 = 46 percent.
                        startPercent = 100 * audio.getStreamVolume(AudioManager.STREAM_MUSIC) / maxVolume;
                    } else {
                        float brightness = activity.getWindow().getAttributes().screenBrightness;
                        // A negative screenBrightness means the window follows the system setting,
                        // so the swipe starts from 50.
                        startPercent = brightness < 0 ? 50 : Math.round(brightness * 100);
                    }
                }
                if (swiping) {
                    int step = Math.max(1, handler.step);
                    // Travel becomes a percent of the height, rounded to whole steps: height 1000,
                    // dy 237 and step 5 give 23.7 / 5 = 4.74, which rounds to 5 steps, or +25
                    // percent.
                    int percent = startPercent + Math.round(dy * 100 / Math.max(1, view.getHeight()) / step) * step;
                    percent = Math.max(0, Math.min(100, percent));
                    // Cancels a pending hide, so the panel stays up while the finger moves.
                    activity.mainHandler.removeCallbacks(handler.hideTask);
                    if (volume) {
                        // Converted back to the stream's scale: 46 percent of 15 is 690 / 100 = 6,
                        // since integer division rounds down; flag 0 shows no system volume UI.
                        audio.setStreamVolume(AudioManager.STREAM_MUSIC, percent * maxVolume / 100, 0);
                        activity.volumeParent.setVisibility(View.VISIBLE);
                        activity.volumeProgress.setProgress(percent);
                        activity.volumeText.setText(percent + "%");
                    } else {
                        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                        // At 0 percent the window brightness is set to 0.01, not 0.
                        attributes.screenBrightness = Math.max(0.01f, percent / 100f);
                        activity.getWindow().setAttributes(attributes);
                        activity.brightnessParent.setVisibility(View.VISIBLE);
                        activity.brightnessProgress.setProgress(percent);
                        activity.brightnessText.setText(percent + "%");
                    }
                    // The move is consumed here and never reaches the tap handler.
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // The panels hide one second after the swipe ends, unless a new swipe removes
                    // this post first.
                    activity.mainHandler.postDelayed(handler.hideTask, 1000);
                    return true;
                }
                break;
        }
        // Downs, small moves and lifts that were not swipes go to the tap handler; returning false
        // leaves the event to the PlayerView as well.
        tapListener.onTouch(view, event);
        return false;
    }
}
