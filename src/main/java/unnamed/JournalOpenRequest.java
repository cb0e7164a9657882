/*
 * Holds a token, a since value that may be null, and a postedAt value, with equality and hash over
 * all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JournalOpenRequest {
    public final long token;
    public final Long since;
    public final long postedAt;
    public JournalOpenRequest(long token, Long since, long postedAt) {
        this.token = token; this.since = since; this.postedAt = postedAt;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JournalOpenRequest)) return false;
        JournalOpenRequest that = (JournalOpenRequest) other;
        return this.token == that.token && Intrinsics.areEqual(this.since, that.since) && this.postedAt == that.postedAt;
    }
    @Override
    public final int hashCode() {
        // For token 1, since null and postedAt 2: 1 * 31 = 31, plus 0 for null stays 31, times 31
        // is 961, plus 2 gives 963.
        int result = Long.hashCode(this.token) * 31;
        Long l = this.since;
        return Long.hashCode(this.postedAt) + (result + (l == null ? 0 : l.hashCode())) * 31;
    }
    @Override
    public final String toString() {
        return "JournalOpenRequest(token=" + this.token + ", since=" + this.since + ", postedAt=" + this.postedAt + ")";
    }
}
