package unnamed;

/**
 * Wraps a [Cache] whose values are either a single value or a [CacheEntry]
 * holding several values.
 */
public final class MultiValueMap {
    public final Cache map;

    public MultiValueMap(Cache map) {
        this.map = map;
    }

    /**
     * Returns the first (or only) value stored under the null key, or null if absent.
     * An emptied bucket is removed and a bucket left with one value is collapsed to it.
     */
    public static final Object firstValue(Cache cache) {
        // Only the bucket under the null key is read. Each call takes a value out of it.
        Object slot = cache.get(null);
        if (slot == null) return null;
        if (slot instanceof CacheEntry) {
            CacheEntry entry = (CacheEntry)slot;
            Object first = CacheUtils.unwrap(entry);
            first.getClass();
            // These checks run after unwrap, so they see the bucket as it is once the value has
            // been taken.
            if (entry.isEmpty()) cache.remove(null);
            if (entry.count == 1) cache.put(null, entry.getFirst());
            return first;
        }
        // A single plain value is removed and returned.
        cache.remove(null);
        return slot;
    }

    /** Flattens every bucket of [cache] into a single entry. */
    public static final CacheEntry copyOf(Cache cache) {
        if (cache.isEmpty()) {
            // An empty cache returns the shared EMPTY instance rather than a fresh entry.
            CacheEntry empty = EmptyCacheEntry.EMPTY;
            empty.getClass();
            return empty;
        }
        CacheEntry result = new CacheEntry();
        Object[] values = cache.values;
        long[] metadata = cache.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // Groups of eight control bytes; groups without any full slot are skipped.
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // Groups before the last cover 8 slots, and the last group covers 7. When
                    // groupIndex equals lastIndex, ~0 >>> 31 is 1.
                    int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low control byte below 128 marks a full slot.
                        if ((0xffL & group) < 128L) {
                            Object value = values[(groupIndex << 3) + slot];
                            // Nested entries are flattened one level into the result.
                            if (value instanceof CacheEntry) {
                                result.addAll((CacheEntry) value);
                            } else {
                                value.getClass();
                                result.add(value);
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return result;
                    }
                }
                if (groupIndex == lastIndex) {
                    return result;
                }
                groupIndex++;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MultiValueMap) {
            Cache otherCache = ((MultiValueMap)other).map;
            return map.equals(otherCache);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map="+map+")";
    }
}
