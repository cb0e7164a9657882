/*
 * An inclusive int range that is empty when start exceeds endInclusive. All empty ranges are equal
 * to each other and hash to -1, so the shared EMPTY (1..0) can stand for any of them.
 */
package unnamed;

public final class IndexRange extends RangeBase {
    public static final IndexRange EMPTY;

    static {
        IndexRange intRange = new IndexRange(1, 0, 1);
        EMPTY = intRange;
    }

    public IndexRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IndexRange) {
            // Bounds are compared only when at least one side is non-empty, and step is never
            // compared, so 5..2 equals 1..0.
            if (!isEmpty() || !((IndexRange) other).isEmpty()) {
                RangeBase intRange = (IndexRange) other;
                if (!(this.start == intRange.start && this.endInclusive == intRange.endInclusive)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..7 hashes to 2*31+7 = 69.
        return (this.start * 31) + this.endInclusive;
    }

    @Override
    public final boolean isEmpty() {
        return this.start > this.endInclusive;
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }

    public IndexRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
