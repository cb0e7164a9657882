package unnamed

class FlowCollectorAdapter(
    val source: FlowSource,
    val kind: Byte,
) : SuspendBlock {
    override suspend fun collect(collector: BinaryFunction) {
        // Kind 0 requires a MutableCounterState source. Any other kind requires StateFlowImpl, and
        // otherwise the cast throws.
        when (kind.toInt()) {
            0 -> {
                source as MutableCounterState
                source.collect(SlotCollector(ValueRef(), collector, 2.toByte()))
            }
            else -> {
                source as StateFlowImpl
                source.collect(ForwardingCollector(collector, 6.toByte()))
            }
        }
    }
}
