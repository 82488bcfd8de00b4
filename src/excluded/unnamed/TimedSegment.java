/*
 * Immutable record of a zzbq with start and end times in microseconds; the constructor checks
 * nothing, so end may come before start.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbq;

public final class TimedSegment {
    public final zzbq format;
    public final long startTimeUs;
    public final long endTimeUs;

    public TimedSegment(zzbq format, long startTimeUs, long endTimeUs) {
        this.format = format;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
