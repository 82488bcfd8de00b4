package unnamed;

import java.util.Arrays;

// Checks whether sample timestamps keep a steady interval over the last 15 samples.
public final class TimestampTracker {

    public final boolean[] outlierSamples = new boolean[15];
    public long sampleCount;
    public long firstSampleTimeUs;
    public long lastSampleTimeUs;
    public long inlierSampleCount;
    public int outlierCount;
    public long cumulativeSampleDuration;
    public long modeSampleDuration;

    public TimestampTracker() {
    }

    public void reset() {
        this.sampleCount = 0L;
        this.inlierSampleCount = 0L;
        this.cumulativeSampleDuration = 0L;
        this.outlierCount = 0;
        Arrays.fill(this.outlierSamples, false);
    }

    public boolean isSteady() {
        return this.sampleCount > 15L && this.outlierCount == 0;
    }

    public void addSample(long sampleTimeUs) {
        if (this.sampleCount == 0L) {
            this.firstSampleTimeUs = sampleTimeUs;
        } else if (this.sampleCount == 1L) {
            this.modeSampleDuration = sampleTimeUs - this.firstSampleTimeUs;
            this.cumulativeSampleDuration = this.modeSampleDuration;
            this.inlierSampleCount = 1L;
        } else {
            long nextSampleDuration = sampleTimeUs - this.lastSampleTimeUs;
            long deviation = nextSampleDuration - this.modeSampleDuration;
            boolean isInlier = Math.abs(deviation) <= 1000000L;
            int ringIndex = (int)(this.sampleCount % 15L);
            if (isInlier) {
                ++this.inlierSampleCount;
                this.cumulativeSampleDuration += nextSampleDuration;
                if (this.outlierSamples[ringIndex]) {
                    this.outlierSamples[ringIndex] = false;
                    --this.outlierCount;
                }
            } else if (!this.outlierSamples[ringIndex]) {
                this.outlierSamples[ringIndex] = true;
                ++this.outlierCount;
            }
        }

        ++this.sampleCount;
        this.lastSampleTimeUs = sampleTimeUs;
    }
}
