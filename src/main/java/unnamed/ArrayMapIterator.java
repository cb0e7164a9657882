/*
 * Walks a flat array that stores keys and values in alternating slots, using the index and items
 * fields inherited from ArrayIterator. The kind fixed at construction decides whether each step
 * yields a whole entry, only the key or only the value.
 */
package unnamed;

public final class ArrayMapIterator extends ArrayIterator {
    public final byte kind;

    public ArrayMapIterator(byte kind) {
        super();
        this.kind = kind;
    }

    // Keys and values sit side by side in the array, so each step moves two slots.
    @Override
    public final Object next() {
        // Every branch saves the current index and advances it by 2 before reading. Kind 0 wraps
        // slots index and index+1 in a MapEntry, kind 1 returns the key slot, and any other kind
        // returns the value slot. For example, index 4 reads slots 4 and 5 and leaves index at 6.
        switch (kind) {
            case 0:
                {
                    int index = this.index;
                    this.index = index + 2;
                    Object[] array;
                    return new MapEntry((array = this.items)[index], array[index + 1], (byte)0);
                }
            case 1:
                {
                    int index = this.index;
                    this.index = index + 2;
                    return this.items[index];
                }
            default:
                {
                    int index = this.index;
                    this.index = index + 2;
                    return this.items[index + 1];
                }
        }
    }
}
