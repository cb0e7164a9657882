/*
 * Stores the last offsets, transform matrix and packed size used for drawing. updateParams reports
 * whether a new set of values differs from the stored one and stores the new values. updateIfNewer
 * forwards values to a CancellableJob only when the given time is newer than the job's timestamp.
 */
package unnamed;

public final class DrawStateTracker {

    public final ColorManager buffer;
    public long cursor;

    public long offsetY;
    public CancellableJob head;
    public float[] matrix;
    public long offsetX;
    public long packedSize;

    public DrawStateTracker() {
        ColorManager defaultState = Defaults2.defaultInstance;
        buffer = new ColorManager();
        cursor = -1L;
        offsetX = 0L;
        offsetY = 0L;
    }

    public final void updateIfNewer(CancellableJob job, long packedSize, long offsetX, float[] matrix, long time) {
        long timestamp = job.timestamp;
        // Counts as newer when time is past the job's timestamp, or whenever the timestamp is
        // Long.MIN_VALUE. Comparing the difference with zero, rather than the two values directly,
        // keeps the check right when the values wrap around.
        boolean isNewer = (time - timestamp <= 0L
                && timestamp != Long.MIN_VALUE)
                ? false : true;
        if (isNewer) {
            job.timestamp = time;
            job.update(job.width, job.height, packedSize, offsetX, matrix);
        }
    }

    public final boolean updateParams(long y, long x, float[] m, int w, int h) {
        boolean modified = false;

        if (!PackedLongs.isEqual(x, offsetX)) {
            offsetX = x;
            modified = true;
        }

        if (!PackedLongs.isEqual(y, offsetY)) {
            offsetY = y;
            modified = true;
        }

        // A non-null matrix always counts as a change, even if its contents equal the old ones. A
        // null matrix keeps the old one.
        if (m != null) {
            matrix = m;
            modified = true;
        }

        // Width goes in the high 32 bits and height in the low 32, and the mask stops a negative
        // height from filling the high bits: w=2, h=3 packs to 0x0000000200000003.
        long packed = (((long) w << 32) | (h & 0xFFFFFFFFL));
        if (packed != packedSize) {
            packedSize = packed;
            modified = true;
        }

        return modified;
    }
}
