/*
 * Value holding an offset, a maximum duration and a reversed flag. merge combines two samples into
 * one.
 */
package unnamed;

public final class MotionSample {
    public final long maxDuration;
    public final long offset;
    public final boolean reversed;

    public MotionSample(long offset, long maxDuration, boolean reversed) {
        this.offset = offset;
        this.maxDuration = maxDuration;
        this.reversed = reversed;
    }

    public final MotionSample merge(MotionSample other) {
        // Offsets are added, the longer maxDuration wins, and reversed is true if either sample is
        // reversed. For example, durations 100 and 250 give 250.
        return new MotionSample(Offset.plus(this.offset, other.offset), Math.max(this.maxDuration, other.maxDuration), this.reversed || other.reversed);
    }
}
