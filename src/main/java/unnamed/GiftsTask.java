/*
 * ResultCallback for the Gifts screen, chosen by kind.
 */
package unnamed;

import com.lormeza.videoplayer.Activities.Gifts;

/* The Gifts screen's timed prompt (ProgressTicker's answer): kind 0 shows the share prompt in its dialog. */
public final class GiftsTask implements ResultCallback {
    public final Gifts gifts;
    public final int kind;

    public GiftsTask(Gifts gifts, int kind) {
        this.gifts = gifts;
        this.kind = kind;
    }

    @Override
    public void onResult(int seconds, boolean prompt) {
        switch (kind) {
            case 0:
                // For kind 0, the seconds value goes to ShareHelper.show with the screen's dialog
                // only when prompt is true; every other kind ignores the result.
                if (prompt) {
                    ShareHelper.show(gifts, seconds, gifts.dialog);
                }
                break;
            default:
                break;
        }
    }
}
