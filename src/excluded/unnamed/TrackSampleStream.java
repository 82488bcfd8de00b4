/*
 * Exposes one track of a MediaPeriod2 as a sample stream. Each call works on the period's shared
 * sample queue at index track, honours the period's read suppression, and passes the period's
 * loadingFinished flag to the queue. Reads and skips first call maybeNotifyDownstreamFormat for
 * the track, and when they obtain nothing they let the period consider a deferred retry.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhq;
import com.google.android.gms.internal.ads.zzkm;
import com.google.android.gms.internal.ads.zzwm;
import com.google.android.gms.internal.ads.zzwn;
import com.google.android.gms.internal.ads.zzze;

import java.io.IOException;

public final class TrackSampleStream implements zzwn {
    public final MediaPeriod2 period;
    public final int track;

    public TrackSampleStream(MediaPeriod2 period, int track) {
        this.period = period;
        this.track = track;
    }

    @Override
    public final int zza(zzkm formatHolder, zzhq buffer, int flags) {
        MediaPeriod2 period = this.period;
        if (period.isReadSuppressed()) {
            // The same -3 that the queue returns when it yields nothing is reported here without
            // touching the queue, and no retry is considered.
            return -3;
        }
        int track = this.track;
        period.maybeNotifyDownstreamFormat(track);
        int result = period.sampleQueues[track].zze(formatHolder, buffer, flags, period.loadingFinished);
        if (result == -3) {
            period.maybeStartDeferredRetry(track);
        }
        return result;
    }

    @Override
    public final int zzb(long positionUs) {
        MediaPeriod2 period = this.period;
        if (period.isReadSuppressed()) {
            return 0;
        }
        int track = this.track;
        period.maybeNotifyDownstreamFormat(track);
        zzwm sampleQueue = period.sampleQueues[track];
        // The count from zzc is handed to zzv and then returned. A zero from the queue, unlike a
        // zero from suppression, also lets the period consider a retry.
        int skipCount = sampleQueue.zzc(positionUs, period.loadingFinished);
        sampleQueue.zzv(skipCount);
        if (skipCount == 0) {
            period.maybeStartDeferredRetry(track);
            return 0;
        }
        return skipCount;
    }

    @Override
    public final void zzd() throws IOException {
        int track = this.track;
        MediaPeriod2 period = this.period;
        // If zzm throws, zzi is never reached. zzi gets a count that zzze.zza derives from the
        // period's dataType.
        period.sampleQueues[track].zzm();
        int retryCount = zzze.zza(period.dataType);
        period.loader.zzi(retryCount);
    }

    @Override
    public final boolean zze() {
        MediaPeriod2 period = this.period;
        // The check short-circuits, so a suppressed period never queries its queue and reports not
        // ready.
        return !period.isReadSuppressed() && period.sampleQueues[track].zzx(period.loadingFinished);
    }
}
