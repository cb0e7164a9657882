/*
 * Sends every member of a BitIdSet to a sink in a fixed order: first the values held below the
 * bound, then the lower 64-bit mask, then the upper one.
 */
package unnamed

class LongBitsEmitter(private val source: BitIdSet) : suspend (ValueSink) -> Unit {

    override suspend fun invoke(sink: ValueSink) {
        val set = source
        val upperBits = set.upperBits
        val lowerBound = set.lowerBound
        val lowerBits = set.lowerBits
        val belowBound = set.belowBound
        if (belowBound != null) for (value in belowBound) sink.yieldValue(value)
        if (lowerBits != 0L) {
            for (index in 0..63) {
                // Bit i stands for lowerBound + i, so lowerBound 100 with bits 0 and 3 set yields
                // 100 and 103.
                if ((lowerBits and (1L shl index)) == 0L) continue
                sink.yieldValue(lowerBound + index)
            }
        }
        if (upperBits == 0L) return
        // Upper bits start 64 above the lower bound
        for (index in 0..63) {
            if (((1L shl index) and upperBits) == 0L) continue
            // With lowerBound 100, bit 2 here yields 166.
            sink.yieldValue(lowerBound + index + 64L)
        }
    }
}
