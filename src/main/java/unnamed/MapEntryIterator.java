/*
 * Iterates a flat array of alternating keys and values and turns each pair into a MapEntry tied to
 * owner.
 */
package unnamed;

public final class MapEntryIterator extends ArrayIterator {
    public final MappedEntryIterator owner;

    public MapEntryIterator(MappedEntryIterator owner) {
        this.owner = owner;
    }

    // Items are stored as consecutive key/value pairs.
    @Override public final Object next() {
        // Each call moves index forward by two. For example, index 4 reads items[4] and items[5]
        // and leaves index at 6.
        int index = this.index;
        this.index = index + 2;
        Object[] items = this.items;
        Object key = items[index];
        Object value = items[index + 1];
        return new MapEntry(this.owner, key, value);
    }
}
