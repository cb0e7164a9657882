/*
 * Read-only set that keeps an element order. entries is a trie keyed by element, and iteration
 * starts at first and walks the trie. first and last mark the two ends of that order.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class PersistentOrderedSet extends AbstractSetBase implements Set, Collection, ReadOnlyMarker {
    public static final PersistentOrderedSet EMPTY;
    public final Object first;
    public final Object last;
    public final Trie entries;

    static {
        Markers marker = Markers.EMPTY_MARKER;
        // The empty set uses EMPTY_MARKER for both ends, since it has no element to point at.
        EMPTY = new PersistentOrderedSet(marker, marker, Trie.EMPTY);
    }

    public PersistentOrderedSet(Object first, Object last, Trie entries) {
        this.first = first;
        this.last = last;
        this.entries = entries;
    }

    @Override // java.util.Set
    public final boolean contains(Object obj) {
        // Membership and size come only from the trie; first and last don't affect them.
        return this.entries.containsKey(obj);
    }

    @Override // java.util.Set
    public final Iterator iterator() {
        return new PersistentIterator(this.first, this.entries);
    }

    @Override // unnamed.AbstractSetBase
    public final int getSize() {
        return this.entries.size;
    }
}
