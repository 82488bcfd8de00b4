/*
 * Looks up NotificationManager by class and returns it as a plain Object, which callers must cast.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class SystemServices {
    private SystemServices() {
    }

    public static Object notificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }
}
