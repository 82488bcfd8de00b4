/*
 * Holds the Splash activity for the follow-up that runs when its animation ends.
 */
package unnamed;

import com.lormeza.videoplayer.Activities.Splash;

/* The splash screen's follow-up; QueuedAction case 1 moves it on to the next screen. */
public final class SplashCallback {
    public final Splash owner;

    public SplashCallback(Splash owner) {
        this.owner = owner;
    }
}
