/*
 * Wraps a media period and shifts its timeline by offsetUs: positions passed inward have the
 * offset subtracted, and positions returned have it added. Sample streams are handed to the caller
 * inside OffsetSampleStream together with the offset. zzl must be called first, because it stores
 * the caller's callback and registers this wrapper, not the caller, with the inner period; zzf and
 * zzh then forward the inner period's notifications to that callback with this wrapper as the
 * source.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzkq;
import com.google.android.gms.internal.ads.zzks;
import com.google.android.gms.internal.ads.zzlw;
import com.google.android.gms.internal.ads.zzuv;
import com.google.android.gms.internal.ads.zzuw;
import com.google.android.gms.internal.ads.zzwn;
import com.google.android.gms.internal.ads.zzwp;
import com.google.android.gms.internal.ads.zzwy;
import com.google.android.gms.internal.ads.zzyl;

import java.io.IOException;

public final class TimeOffsetMediaPeriod implements zzuw, zzuv {
    public final zzuw mediaPeriod;
    public final long offsetUs;
    public zzuv callback;

    public TimeOffsetMediaPeriod(zzuw period, long j) {
        this.mediaPeriod = period;
        this.offsetUs = j;
    }

    @Override
    public final long zza(long j, zzlw zzlw) {
        return this.mediaPeriod.zza(j - this.offsetUs, zzlw) + this.offsetUs;
    }

    @Override
    public final long zzb() {
        long zzb = this.mediaPeriod.zzb();
        // Long.MIN_VALUE is returned as is, so this sentinel is not turned into an ordinary
        // position by the shift.
        if (zzb == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return this.offsetUs + zzb;
    }

    @Override
    public final long zzc() {
        long zzc = this.mediaPeriod.zzc();
        if (zzc == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return this.offsetUs + zzc;
    }

    @Override
    public final long zzd() {
        long zzd = this.mediaPeriod.zzd();
        // This special value is passed through unshifted, like the sentinel in zzb and zzc.
        if (zzd == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return this.offsetUs + zzd;
    }

    @Override
    public final long zze(long j) {
        return this.mediaPeriod.zze(j - this.offsetUs) + this.offsetUs;
    }

    @Override
    public final void zzf(zzwp zzwp) {
        this.callback.zzf(this);
    }

    @Override
    public final long zzg(zzyl[] zzyl, boolean[] zArr, zzwn[] zzwnArr, boolean[] zArr2, long j) {
        // The inner period gets the unwrapped streams; an empty slot stays null, and a wrapper
        // yields its sampleStream.
        zzwn[] zzwnArr2 = new zzwn[zzwnArr.length];
        for (int i = 0; i < zzwnArr.length; i++) {
            OffsetSampleStream offsetSampleStream = (OffsetSampleStream) zzwnArr[i];
            zzwnArr2[i] = offsetSampleStream != null ? offsetSampleStream.sampleStream : null;
        }
        // The position moves into the inner timeline and the result moves back: with an offset of
        // 1000, a request for 5000 passes 4000, and an inner answer of 4000 returns 5000.
        long zzg = this.mediaPeriod.zzg(zzyl, zArr, zzwnArr2, zArr2, j - this.offsetUs);
        // After selection, a null inner stream clears the caller's slot, a wrapper around the same
        // inner stream is kept, and a new or changed inner stream gets a fresh wrapper.
        for (int i2 = 0; i2 < zzwnArr.length; i2++) {
            zzwn zzwn = zzwnArr2[i2];
            if (zzwn == null) {
                zzwnArr[i2] = null;
            } else {
                zzwn zzwn2 = zzwnArr[i2];
                if (zzwn2 == null || ((OffsetSampleStream) zzwn2).sampleStream != zzwn) {
                    zzwnArr[i2] = new OffsetSampleStream(zzwn, this.offsetUs);
                }
            }
        }
        return zzg + this.offsetUs;
    }

    @Override
    public final void zzh(zzuw zzuw) {
        this.callback.zzh(this);
    }

    @Override
    public final zzwy zzi() {
        return this.mediaPeriod.zzi();
    }

    @Override
    public final void zzj(long j, boolean z) {
        this.mediaPeriod.zzj(j - this.offsetUs, z);
    }

    @Override
    public final void zzk() throws IOException {
        this.mediaPeriod.zzk();
    }

    @Override
    public final void zzl(zzuv zzuv, long j) {
        this.callback = zzuv;
        // Registering this wrapper lets zzf and zzh report it, rather than the inner period, as
        // the source.
        this.mediaPeriod.zzl(this, j - this.offsetUs);
    }

    @Override
    public final void zzm(long j) {
        this.mediaPeriod.zzm(j - this.offsetUs);
    }

    @Override
    public final boolean zzo(zzks zzks) {
        // Rebuilds the loading info through its builder with the field zza moved into the inner
        // timeline before passing it on.
        zzkq zza = zzks.zza();
        zza.zze(zzks.zza - this.offsetUs);
        return this.mediaPeriod.zzo(zza.zzg());
    }

    @Override
    public final boolean zzp() {
        return this.mediaPeriod.zzp();
    }
}
