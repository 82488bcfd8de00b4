/*
 * Makes a notification channel of high importance for a given id and display name.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static NotificationChannel create(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }
}
