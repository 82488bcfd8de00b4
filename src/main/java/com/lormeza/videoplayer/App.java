/*
 * Sets up process-wide services when the app starts, between SafeDK's before-hook and the
 * superclass onCreate. It configures a notification builder and, on Android O and later, registers
 * a notification channel, logging any failure. It then subscribes to a Firebase Cloud Messaging
 * topic, saves the previous default uncaught-exception handler and installs CrashHandler in its
 * place.
 */
package com.lormeza.videoplayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import unnamed.TheInvisibleMaan;
import unnamed.ChannelFactory;
import unnamed.ChannelSupport;
import unnamed.StringDecoder;
import unnamed.SystemServices;
import unnamed.CrashHandler;

public class App extends TheInvisibleMaan {
    public static final int DEFAULT_STATE;
    /**
     * Holds the process-wide handler that was present before CrashHandler replaced it, so it stays
     * reachable from this instance.
     */
    public Thread.UncaughtExceptionHandler defaultExceptionHandler;

    static {
        DEFAULT_STATE = 0;
    }

    public App() {
        super(0);
    }

    @Override
    public final void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/lormeza/videoplayer/App;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, StringDecoder.decode(""));

        try {
            builder.setSmallIcon(R.drawable.app_icon);
            builder.setOnlyAlertOnce(true);
            builder.setOngoing(false);
            // In the pattern, the first value is a delay: wait 100 ms, vibrate 300 ms, pause 300
            // ms, then vibrate 300 ms.
            builder.setVibrate(new long[]{100L, 300L, 300L, 300L});
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
            builder.setAutoCancel(true);
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            // Priority only affects devices below O. From O onwards, importance comes from the
            // channel created below.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                builder.setPriority(NotificationCompat.PRIORITY_MAX);
            }
            NotificationManager notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String name = StringDecoder.decode("");
                String description = StringDecoder.decode("");
                ChannelSupport.prepare();
                NotificationChannel mChannel = ChannelFactory.create(StringDecoder.decode(""), name);
                mChannel.setDescription(description);
                ((NotificationManager) SystemServices.notificationManager(this)).createNotificationChannel(mChannel);
            }
            builder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        FirebaseMessaging.getInstance().subscribeToTopic(StringDecoder.decode(""));
        // Must be read before the setter below, or the saved value would be the CrashHandler
        // itself.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        // Called last, after the crash handler is in place.
        super.onCreate();
    }
}
