/*
 * Changes the passed LayoutParams in place and leaves them untouched on older releases.
 */
package unnamed;

import android.os.Build;
import android.view.WindowManager;

public final class WindowHelper {
    private WindowHelper() {
    }

    /** Lets the window draw into the display cutout (API 28+). */
    public static void applyCutoutAttributes(WindowManager.LayoutParams attributes) {
        // The cutout mode field exists only from API 28, which is why the version is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
