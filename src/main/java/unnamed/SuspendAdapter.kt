/*
 * Adapts target into a Flow whose collect is chosen by kind. Kind 0 collects another flow through
 * a SwitchingSuspendFunction, and kind 1 runs a suspend block against a context-checked collector.
 * Kind 2 applies a ChainedFlowSource to a forwarding collector, and any other kind applies an
 * EventFlowSource.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuspendAdapter(@JvmField val target: Any, @JvmField val kind: Byte) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            0 -> {
                val source = target as Flow<Any?>
                source.collect(SwitchingSuspendFunction(collector, 3))
            }
            1 -> {
                val safeCollector = ContextCheckedCollector(collector, coroutineContext)
                try {
                    (target as suspend (ContextCheckedCollector) -> Unit)(safeCollector)
                } finally {
                    // release sits in finally, so it runs even when the block throws or is
                    // cancelled.
                    safeCollector.release()
                }
            }
            2 -> {
                val source = target as ChainedFlowSource
                val forwarding = ForwardingCollector(collector, 3)
                source.apply(forwarding)
            }
            else -> {
                val source = target as EventFlowSource
                val switching = SwitchingSuspendFunction(collector, 16)
                source.apply(switching)
            }
        }
    }
}
