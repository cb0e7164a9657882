package unnamed;

import java.util.Comparator;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/** Comparators chosen by kind. */
public final class ComparatorByte implements Comparator {
    public final byte kind;

    public ComparatorByte(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 7:
                // Ranked packages: highest score first.
                return Double.compare((Double) ((Pair) b).getSecond(), (Double) ((Pair) a).getSecond());
            case 11:
                // Digest groups: the largest group first.
                return Integer.compare(((DigestGroup) b).getCount(), ((DigestGroup) a).getCount());
            case 14:
                // The picker's widget candidates: by label.
                return ComparisonsKt.compareValues(((WidgetCandidate) a).getLabel(), ((WidgetCandidate) b).getLabel());
            case 16:
                // Selected journal apps without matches (AppStats, all counts zero): by app name.
                return ComparisonsKt.compareValues(((AppStats) a).appName, ((AppStats) b).appName);
            default:
                // Kind 12, journal entries: newest first.
                return Long.compare(((JournalEntry) b).timestamp, ((JournalEntry) a).timestamp);
        }
    }
}
