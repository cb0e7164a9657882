package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** One app as the limits screen lists it. */
data class LimitedApp(
    val packageName: String,
    val label: String,
    val todayMillis: Long,
    val excluded: Boolean,
    val categoryIds: Set<String>,
)

/** The app timer's limits and every app with its use today and whether the timer skips it. */
data class LimitsState(
    val hasAccess: Boolean,
    val sessionLimitMinutes: Int,
    val dailyLimitMinutes: Int,
    val apps: List<LimitedApp>,
)

/**
 * The app timer's per-app view (ComponentProvider case 10): limits from the settings, today's use
 * of each app, and the excluded apps (CalmSettings.appTimerExcludedApps), which it edits.
 */
class AppLimitsViewModel(
    val settings: SettingsRepository,
    val usage: ContentCaptureWrapper,
    val categories: StoreAdapter,
    val journal: NotificationJournal,
    val installedApps: InstalledAppsRepository,
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    val defaultDispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    // Package to today's foreground time, filled by refresh; empty without usage access.
    private val today = MutableStateFlow<Map<String, Long>>(emptyMap())

    private val hasAccess = MutableStateFlow(false)

    val state: StateFlow<LimitsState> =
        combine(settings.settingsFlow(), installedApps.appsFlow, today, hasAccess, categories.assignments) {
                s, apps, times, access, assignments ->
            LimitsState(
                access,
                s.appTimerSessionLimitMinutes,
                s.appTimerDailyLimitMinutes,
                (apps as List<*>).filterIsInstance<AppInfo2>().map {
                    LimitedApp(
                        it.packageName, it.label, times[it.packageName] ?: 0L,
                        s.appTimerExcludedApps.contains(it.packageName), assignments[it.packageName] ?: emptySet(),
                    )
                },
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, LimitsState(false, 0, 0, emptyList()))

    init {
        refresh()
    }

    /** Rechecks usage access, then counts today's use of each installed app on the IO pool. */
    fun refresh(): Job = viewModelScope.launch {
        val access = usage.hasUsageStatsPermission()
        hasAccess.value = access
        if (!access) {
            today.value = emptyMap()
            return@launch
        }
        val tracker = usage.state as AppUsageTracker
        today.value = withContext(ioDispatcher) {
            (installedApps.appsFlow.value as List<*>).filterIsInstance<AppInfo2>()
                .associate { it.packageName to tracker.todayUsageMs(it.packageName) }
        }
    }

    /** Lets the timer skip the app, or count it again. */
    fun setExcluded(packageName: String, excluded: Boolean): Job = viewModelScope.launch(ioDispatcher) {
        settings.update { current ->
            val next = LinkedHashSet<Any?>(current.appTimerExcludedApps)
            if (excluded) next.add(packageName) else next.remove(packageName)
            current.copy(appTimerExcludedApps = next)
        }
    }
}
