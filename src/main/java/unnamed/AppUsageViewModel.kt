package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What the usage screen shows: today's apps and categories, once loaded and while allowed. */
data class UsageState(
    val showUsageStats: Boolean,
    val hasAccess: Boolean,
    val loaded: Boolean,
    val apps: List<AppUsage>,
    val byCategory: Map<String, Long>,
)

/**
 * Today's app usage (ComponentProvider case 1). The first-commit body under this name, a list
 * model over AppListRepository, stands in AppUsageViewModelRest.
 */
class AppUsageViewModel(
    val settings: SettingsRepository,
    val aggregator: AppUsageAggregator,
    val ioDispatcher: CoroutineDispatcher,
    val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val usage = MutableStateFlow(UsageState(true, false, false, emptyList(), emptyMap()))

    /** showUsageStats comes from the settings, so turning it off hides the numbers at once. */
    val state: StateFlow<UsageState> =
        combine(settings.settingsFlow(), usage) { s, u -> u.copy(showUsageStats = s.showUsageStats) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, usage.value)

    /** The last load: whether usage access was there, and what was read with it. */
    private val loadedStats = MutableStateFlow<kotlin.Triple<Boolean, StatsUsageSnapshot, DerivedStats>?>(null)
    private var filtered = 0

    /** The stats screen's state, once the settings and a first load are there. */
    val stats: StateFlow<StatsUiState?> =
        combine(settings.settingsFlow(), loadedStats.filterNotNull()) { s, (access, snapshot, derived) ->
            StatsUiState(s, access, true, snapshot, derived, filtered)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        refresh()
    }

    /** Without usage access nothing is queried, and the screen asks for the access instead. */
    fun refresh(): Job = viewModelScope.launch {
        val access = aggregator.hasAccess()
        val apps = if (access) withContext(ioDispatcher) { aggregator.todayByApp() } else emptyList()
        val byCategory = withContext(defaultDispatcher) { aggregator.byCategory(apps) }
        usage.value = UsageState(usage.value.showUsageStats, access, true, apps, byCategory)
        val snapshot = if (access) aggregator.stats() else StatsUsageSnapshot()
        filtered = aggregator.filteredThisWeek(System.currentTimeMillis())
        loadedStats.value = kotlin.Triple(access, snapshot, withContext(defaultDispatcher) { aggregator.derive(snapshot) })
    }
}
