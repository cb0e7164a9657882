/*
 * Forwards a source flow to each collector through a wrapper picked by kind: kind 0 uses
 * SlotCollector, and any other kind uses ForwardingCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorAdapter(
    val source: Flow<Any?>,
    val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            0 -> {
                // A source of the wrong type for kind makes this cast throw.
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
