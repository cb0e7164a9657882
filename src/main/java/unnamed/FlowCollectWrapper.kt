package unnamed

class FlowCollectWrapper(
    private val repository: FlowRepository,
    private val block: suspend (Any?) -> Unit
) : suspend (BinaryFunction, Any?) -> Unit {

    override suspend fun invoke(collector: BinaryFunction, key: Any?) {
        val flag = MutableFlag()
        // Starts true and is handed to the mapping task, which reads it on each update.
        flag.value = true
        val source = repository
        val updates = source.updates
        val task = RepositoryUpdateTask(flag, source, block, key, null)
        val transform = MappingTransform(task, null, 0)
        val overflow = OverflowPolicy.SUSPEND
        val context = EmptyContext.instance
        val latest = LatestMappingFlow(transform, updates, context, -2, overflow)
        // A FailedCollector rethrows its stored error before any collection starts.
        if (collector is FailedCollector) throw collector.error
        latest.apply(collector)
    }
}
