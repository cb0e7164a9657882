/*
 * Memoizes one float offset lookup, keyed by offset and lookup variant, so an identical repeated
 * query skips the source call. getOffset reads the source as a TextSource and accumulate as a
 * DeltaConsumer, each matching one constructor, and both share cachedValue.
 */
package unnamed

class LineOffsetCache {
    var cachedValue = 0f
    var cachedKey: Int
    val source: Any

    constructor(source: TextSource) {
        this.source = source
        // -1 equals no key built from a nonnegative offset, so the first such lookup misses.
        cachedKey = -1
    }

    constructor(cachedKey: Int, source: DeltaConsumer) {
        this.cachedKey = cachedKey
        this.source = source
    }

    fun getOffset(
        offset: Int,
        usePrimary: Boolean,
        updateCache: Boolean,
        fromLeft: Boolean,
    ): Float {
        val source = this.source as TextSource
        val isAtBoundary =
            if (usePrimary) {
                val line = TextLineUtils.lineForOffset(source.layout, offset, usePrimary)
                val lineStart = source.layout.getLineStart(line)
                offset == lineStart || offset == source.lineEnd(line)
            } else {
                false
            }

        val typeOrdinal: Int
        if (fromLeft) {
            typeOrdinal = if (isAtBoundary) 0 else 1
        } else {
            typeOrdinal = if (isAtBoundary) 2 else 3
        }

        // Each offset owns four keys, one per lookup variant.
        val key = offset * 4 + typeOrdinal

        // For example, offset 5 read from the left at a line start gives key 20, and away from a
        // boundary it gives 21, so the variants never share an entry.
        if (cachedKey == key) {
            return cachedValue
        }

        val value =
            if (fromLeft) {
                source.primaryOffset(offset, usePrimary)
            } else {
                source.secondaryOffset(offset, usePrimary)
            }

        if (updateCache) {
            cachedKey = key
            cachedValue = value
        }
        return value
    }

    suspend fun accumulate(delta: Float) {
        val consumed = (source as DeltaConsumer).consume(delta)
        cachedValue += (consumed as Number).toFloat()
    }
}
