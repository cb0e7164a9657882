/*
 * Refreshes the home layout state from a RefreshRequest. The flag is either reloaded on the
 * default dispatcher or kept from the current state. The timestamp is the view model's snapshot
 * rounded down to the minute. Without a content refresh, only a new state carrying the minute and
 * flag is stored. Otherwise content is loaded and merged field by field with the current state.
 */
package unnamed

class StateRefreshLambda(private val store: HomeViewModel) : suspend (RefreshRequest) -> Unit {

    override suspend fun invoke(request: RefreshRequest) {
        val viewModel = store
        val dispatcher = viewModel.defaultDispatcher
        val state = viewModel.layoutState
        // When refreshFlag is false, the current state's flag is reused and no load runs.
        val flag: Boolean = if (!request.refreshFlag) (state.value as HomeUiState).flag else {
            CoroutineBuilders.switchContext(dispatcher, FlagLoadTask(viewModel, null, 3)) as Boolean
        }
        val now = (viewModel.stateSnapshot() as Number).toLong()
        // Rounded down to the full minute
        val minute = now - now % 60000L
        if (!request.refreshContent) {
            val updated = HomeUiState(minute, null, null, null, null, null, flag, 126)
            state.value = updated
            return
        }
        val loaded = CoroutineBuilders.switchContext(dispatcher, ContentLoadTask(request, viewModel, null, 9))
        val fresh = HomeUiState.copyWith(loaded as HomeUiState, minute, null, null, null, null, null, flag, 126)
        val current = state.value as HomeUiState
        val currentSections = current.sections
        val currentSummary = current.summary
        val currentItems = current.items
        val currentMetadata = current.metadata
        var freshEntries = fresh.entries
        val currentEntries = current.entries
        // For each field, an equal fresh value is dropped so the current instance stays, and only
        // changed fields take the loaded value.
        if (freshEntries == currentEntries) freshEntries = null
        val entries = freshEntries ?: currentEntries
        var freshMetadata = fresh.metadata
        if (freshMetadata == currentMetadata) freshMetadata = null
        val metadata = freshMetadata ?: currentMetadata
        var freshItems = fresh.items
        if (freshItems == currentItems) freshItems = null
        val items = freshItems ?: currentItems
        var freshSummary = fresh.summary
        if (freshSummary == currentSummary) freshSummary = null
        val summary = freshSummary ?: currentSummary
        var freshSections = fresh.sections
        if (freshSections == currentSections) freshSections = null
        val merged = HomeUiState.copyWith(fresh, 0L, entries, metadata, items, summary, freshSections ?: currentSections, false, 131)
        state.value = merged
    }
}
