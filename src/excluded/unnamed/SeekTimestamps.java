/*
 * Immutable set of three microsecond values plus a fresh zzeq created for each instance, including
 * the shared UNSET.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeq;

public final class SeekTimestamps {
    /**
     * All three fields of UNSET hold Long.MIN_VALUE + 1.
     */
    public static final SeekTimestamps UNSET = new SeekTimestamps(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final long durationUs;
    public final long positionUs;
    public final long liveOffsetUs;
    public final zzeq buffer;

    public SeekTimestamps(long durationUs, long positionUs, long liveOffsetUs) {
        this.durationUs = durationUs;
        this.positionUs = positionUs;
        this.liveOffsetUs = liveOffsetUs;
        this.buffer = new zzeq(10);
    }

}
