package unnamed

class PeriodicTicker(
    private val owner: HomeViewModel,
    private val kind: Byte
) : suspend (WorkScope) -> Unit {

    override suspend fun invoke(scope: WorkScope) {
        when (kind.toInt()) {
            0 -> {
                // Bumps the counter once a minute, forever
                while (true) {
                    ComposeMetrics.waitFor(60000L)
                    val pendingCount = owner.pendingCount
                    while (true) {
                        val value = pendingCount.value
                        val intValue = (value as Number).toInt()
                        // Compare-and-swap retries until it wins, so concurrent increments are not
                        // lost.
                        if (pendingCount.compareAndSwap(value, intValue + 1)) break
                    }
                }
            }
            else -> {
                val repository = owner.settingsRepository
                val state = repository.observe()
                val adapter = SettingsFlowAdapter(state as ObservableState, 8)
                // Repeated equal settings are dropped and do not trigger a refresh.
                val settings = FlowOperators.distinctValues(adapter)
                val pendingCount = owner.pendingCount
                val transform = CombineTransform(3, null)
                val combined = CombinedFlow(pendingCount, settings, transform)
                val action = StateRefreshLambda(owner)
                // Every counter tick or settings change runs the refresh again, and a newer
                // emission replaces a refresh still running.
                FlowUtils.collectLatestWith(combined, action)
            }
        }
    }
}
