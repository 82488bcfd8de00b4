/*
 * Receives audio focus changes on whatever thread the platform calls it on and re-posts each
 * change, wrapped in a zzhv with this listener and the focus code, to the stored Handler's thread.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

import com.google.android.gms.internal.ads.zzhv;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusTarget target;
    public final Handler handler;

    public AudioFocusListener(AudioFocusTarget target, Handler handler) {
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // The callback itself does no work; the focus code travels inside the posted object.
        zzhv eventHandler = new zzhv(this, focusChange);
        handler.post(eventHandler);
    }
}
