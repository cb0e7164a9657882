/*
 * Turns a key into a flow over the repository's updates. Each call builds a fresh update task and
 * mapping flow over those updates, then collects it into the given collector.
 */
package unnamed

import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectWrapper(
    private val repository: FlowRepository,
    private val block: suspend (Any?) -> Unit
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, key: Any?) {
        // A new flag starting at true is made per call, so no two collections share it.
        val flag = BooleanRef()
        flag.element = true
        val source = repository
        val updates = source.updates
        val task = RepositoryUpdateTask(flag, source, block, key, null)
        val transform = MappingTransform(task, null, 0)
        val overflow = OverflowPolicy.SUSPEND
        val context = EmptyContext.instance
        val latest = LatestMappingFlow(transform, updates, context, -2, overflow)
        // A FailedCollector's stored error is rethrown instead of collecting.
        if (collector is FailedCollector) throw collector.error
        latest.collect(collector)
    }
}
