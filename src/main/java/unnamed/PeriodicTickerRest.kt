package unnamed

/**
 * Kind 1 of PeriodicTicker, moved out of the build verbatim: the home state's refresh on each
 * minute tick or settings change through StateRefreshLambda, whose HomeUiState (minute, entries,
 * sections ...) is not the one the home screen draws; HomeJob kind 1 reads the usage meanwhile.
 */
class PeriodicTickerRest(
    private val owner: HomeViewModel,
    private val kind: Byte
) : suspend (WorkScope) -> Unit {

    override suspend fun invoke(scope: WorkScope) {
        when (kind.toInt()) {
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
