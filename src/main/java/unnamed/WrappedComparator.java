package unnamed;

import java.util.Comparator;

/** A comparator with a tie-break by tag; tag 1 puts the digest group with the newest entry first. */
public final class WrappedComparator implements Comparator {
    public final Comparator first;
    public final int tag;

    public WrappedComparator(Comparator first, int tag) {
        this.first = first;
        this.tag = tag;
    }

    @Override
    public int compare(Object a, Object b) {
        int c = first.compare(a, b);
        if (c != 0) return c;
        return Long.compare(((DigestGroup) b).getLatestPostedAt(), ((DigestGroup) a).getLatestPostedAt());
    }
}
