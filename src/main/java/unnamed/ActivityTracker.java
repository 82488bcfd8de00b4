/*
 * A static-only helper, with a private constructor, that sets the platform fade animations for the
 * activity's pending transition.
 */
package unnamed;

import android.app.Activity;

/* Screen transitions: called right after startActivity or finish with the transition's type. */
public final class ActivityTracker {
    private ActivityTracker() {
    }

    public static void trackActivity(Activity activity, String type) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
