package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow that collects its upstream through a TaggedCollector; the tag selects which
// variant of the collector handles the emitted values.
class TaggedSuspendInvoker(
    private val delegate: Flow<Any?>,
    private val tag: Byte,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        delegate.collect(TaggedCollector(collector, mapTagToArgNumber(tag)))
    }

    /**
     * Tags 0–2 map unchanged, 3–8 shift up by one and 9–11 by two, so 3 and 10 never occur; e.g.
     * tag 9 gives 11. Any other tag, negatives included, gives 14.
     */
    private fun mapTagToArgNumber(tag: Byte): Byte = when (tag) {
        0.toByte() -> 0.toByte()
        1.toByte() -> 1.toByte()
        2.toByte() -> 2.toByte()
        3.toByte() -> 4.toByte()
        4.toByte() -> 5.toByte()
        5.toByte() -> 6.toByte()
        6.toByte() -> 7.toByte()
        7.toByte() -> 8.toByte()
        8.toByte() -> 9.toByte()
        9.toByte() -> 11.toByte()
        10.toByte() -> 12.toByte()
        11.toByte() -> 13.toByte()
        else -> 14.toByte()
    }
}
