package unnamed;

import java.util.Comparator;

/**
 * Orders hits by weight, highest first, so that PushClassifier.topHitLabels keeps the strongest
 * hits. Equal weights keep their scoring order, since the sort is stable.
 */
public final class HitComparator implements Comparator {
    // The kind byte is left over from a merged family of comparators; this ordering is the only one
    public HitComparator(byte kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((Hit) b).weight, ((Hit) a).weight);
    }
}
