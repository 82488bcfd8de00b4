/*
 * zzyl wrapper that forwards zza, zzb and zzc unchanged to a delegate zzyl. zzd instead passes the
 * delegate's zza result through indexMapper.zzb, and zze exposes indexMapper itself. Equality and
 * hashing both use exactly these two fields.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaf;
import com.google.android.gms.internal.ads.zzcd;
import com.google.android.gms.internal.ads.zzyl;

public final class MappedTrackMapping implements zzyl {
    public final zzyl delegate;
    public final zzcd indexMapper;

    public MappedTrackMapping(zzyl delegate, zzcd indexMapper) {
        this.delegate = delegate;
        this.indexMapper = indexMapper;
    }
    @Override
    public final boolean equals(Object another) {
        if(this == another) {
            return true;
        }
        if(!(another instanceof MappedTrackMapping)) {
            return false;
        }
        MappedTrackMapping other = (MappedTrackMapping)another;
        return delegate.equals(other.delegate) && indexMapper.equals(other.indexMapper);
    }

    @Override
    public final int hashCode() {
        // 527 is 17*31 and seeds the fold. For example, indexMapper hash 0 and delegate hash 0
        // give 527*31 = 16337.
        int partialHash = (this.indexMapper.hashCode() + 527) * 31;
        return partialHash + this.delegate.hashCode();
    }

    @Override
    public final int zza(int rendererIndex) {
        return delegate.zza(rendererIndex);
    }

    @Override
    public final int zzb(int rendererIndex) {
        return delegate.zzb(rendererIndex);
    }

    @Override
    public final int zzc() {
        return delegate.zzc();
    }

    @Override
    public final zzaf zzd(int number) {
        // Two-step lookup: the number goes through the delegate first, and the index it returns
        // selects the result in indexMapper.
        int groupIndex = delegate.zza(number);
        return indexMapper.zzb(groupIndex);
    }

    @Override
    public final zzcd zze() {
        return indexMapper;
    }
}
