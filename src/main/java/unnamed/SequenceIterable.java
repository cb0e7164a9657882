package unnamed;

import java.util.Iterator;
import kotlin.collections.Grouping;
import kotlin.sequences.Sequence;

/**
 * `entries.groupingBy { it.packageName }` over a sequence of journal entries: counted with
 * eachCount, it gives each app's number of entries.
 */
public final class SequenceIterable implements Grouping {
    public final Sequence source;

    public SequenceIterable(Sequence source, byte kind) {
        this.source = source;
    }

    @Override
    public final Iterator sourceIterator() {
        return this.source.iterator();
    }

    @Override
    public final Object keyOf(Object element) {
        return ((JournalEntry) element).packageName;
    }
}
