package unnamed;

import java.util.Comparator;
import kotlin.Pair;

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
            default:
                // Kind 12, journal entries: newest first.
                return Long.compare(((JournalEntry) b).timestamp, ((JournalEntry) a).timestamp);
        }
    }
}
