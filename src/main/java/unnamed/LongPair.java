/*
 * An immutable pair of longs with value equality over both fields and a matching hash; ZERO holds
 * 0 in both fields.
 */
package unnamed;

public final class LongPair {
    public static final LongPair ZERO = new LongPair(0L, 0L);
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = false;
        if (this == other) {
            return true;
        }
        if (other instanceof LongPair) {
            LongPair otherPair = (LongPair) other;
            long otherFirst = otherPair.first;
            long f1 = this.first;
            // Equality requires both packed values to be identical.
            if (f1 == otherFirst) {
                return second == otherPair.second;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a multiplier of 31: (1, 2) hashes to 1 * 31 + 2 = 33 and
        // (2, 1) to 63, so swapping the fields changes the hash in this case.
        int hash = Long.hashCode(this.first) * 31;
        return Long.hashCode(this.second) + hash;
    }
}
