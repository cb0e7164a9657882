/*
 * Cache policy holding a byte limit, with equality, hashing and toString based only on maxBytes.
 */
package unnamed;

public final class SizeCachePolicy implements CachePolicy {
    public final long maxBytes;

    public SizeCachePolicy(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    public final long getMaxBytes() {
        return this.maxBytes;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SizeCachePolicy)) {
            return false;
        }
        SizeCachePolicy other = (SizeCachePolicy) object;
        return this.maxBytes == other.maxBytes;
    }

    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits. For example, 1L << 32 hashes to 1, the
        // same as 1L.
        return Long.hashCode(this.maxBytes);
    }

    public final String toString() {
        return "BySize(maxBytes=" + this.maxBytes + ")";
    }
}
