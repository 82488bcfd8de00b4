/*
 * Static helpers fetch the AudioManager from a Context, then add or remove an AudioDeviceCallback.
 * A registered callback is delivered on the given Handler.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioManager;
import android.os.Handler;

import androidx.annotation.DoNotInline;

public abstract class AudioDeviceCallbackHelper {

    @DoNotInline
    public static void registerCallback(Context context, AudioDeviceCallback callback, Handler handler) {
        AudioManager manager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        // If the service lookup returned null, getClass() throws NullPointerException here, before
        // any registration.
        manager.getClass();
        manager.registerAudioDeviceCallback(callback, handler);
    }

    @DoNotInline
    public static void unregisterCallback(Context context, AudioDeviceCallback callback) {
        AudioManager manager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        manager.getClass();
        manager.unregisterAudioDeviceCallback(callback);
    }
}
