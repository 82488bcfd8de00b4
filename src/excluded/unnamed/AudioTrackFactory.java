/*
 * Builds an android.media.AudioTrack from a stored sample rate, channel configuration, encoding,
 * buffer size and offload flag, with the attributes and session id given on each call.
 * createAudioTrack uses the builder on API 29 and above and the constructor below that. It turns
 * construction failures, or a track that ends up uninitialized, into a zzpu, and releases that
 * track first. Checked throwables are rethrown without being declared.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import com.google.android.gms.internal.ads.zzaf;
import com.google.android.gms.internal.ads.zzcq;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzh;
import com.google.android.gms.internal.ads.zzpu;

public final class AudioTrackFactory {
    public final int mode;
    public final int offload;
    public final zzaf format;
    public final int sampleRate;
    public final int channelConfig;
    public final int encoding;
    public final int bufferSize;
    public final int frameSize;
    public final zzcq sinkListener;

    public AudioTrackFactory(zzaf format, int mode, int offload, int frameSize, int sampleRate, int channelConfig, int encoding, int bufferSize, zzcq sinkListener) {
        this.format = format;
        this.mode = mode;
        this.offload = offload;
        this.frameSize = frameSize;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
        this.bufferSize = bufferSize;
        this.sinkListener = sinkListener;
    }

    /**
     * The caller gets either an initialized track or an exception; a zzpu carries state 0 when
     * construction threw, or the track's getState value when it did not, and offload is reported
     * as true only when it equals 1.
     */
    public final AudioTrack createAudioTrack(zzh attributes, int sessionId) {
        try {
            zzaf inputFormat = this.format;
            int offload = this.offload;
            AudioTrack audioTrack;
            try {
                int sdkInt = zzeu.zza;
                int encoding = this.encoding;
                int channelConfig = this.channelConfig;
                int sampleRate = this.sampleRate;
                // Offloaded playback can only be requested through the builder path on API 29 and
                // above. Older versions use the constructor in AudioTrack.MODE_STREAM and never
                // offload.
                if (sdkInt >= 29) {
                    AudioFormat audioFormat = zzeu.zzw(sampleRate, channelConfig, encoding);
                    AudioAttributes audioAttributes = attributes.zza().zza;
                    ApiCompat.doNothing();
                    audioTrack = AudioTrackBuilders.configure(AudioTrackBuilders.newBuilder().setAudioAttributes(audioAttributes).setAudioFormat(audioFormat)).setBufferSizeInBytes(this.bufferSize).setSessionId(sessionId).setOffloadedPlayback(offload == 1).build();
                } else {
                    audioTrack = new AudioTrack(attributes.zza().zza, zzeu.zzw(sampleRate, channelConfig, encoding), this.bufferSize, AudioTrack.MODE_STREAM, sessionId);
                }
            } catch (UnsupportedOperationException | IllegalArgumentException e) {
                // The construction error becomes the cause, and state 0 marks that no track object
                // existed.
                boolean z2 = offload == 1;
                throw new zzpu(0, this.sampleRate, this.channelConfig, this.bufferSize, inputFormat, z2, e);
            }
            int state = audioTrack.getState();
            // Any other state than STATE_INITIALIZED means the track is unusable.
            if (state == AudioTrack.STATE_INITIALIZED) {
                return audioTrack;
            }
            // Errors from release are swallowed so that the zzpu below is what reaches the caller.
            try {
                audioTrack.release();
            } catch (Exception unused) {
            }
            boolean z = offload == 1;
            throw new zzpu(state, this.sampleRate, this.channelConfig, this.bufferSize, inputFormat, z, null);
        } catch (Throwable thrown) {
            // Every throwable from above, zzpu included, passes through as the same object; only
            // its checked status is hidden from the compiler.
            throw throwUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
