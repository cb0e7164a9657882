package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What the app timer needs granted: usage access, display over other apps, and (extra) its notification. */
data class PermissionStatus(
    @JvmField val usageGranted: Boolean,
    @JvmField val overlayGranted: Boolean,
    @JvmField val extraGranted: Boolean,
)

/** The timer screen's state: the settings, the launchable apps with their labels, and the accesses. */
data class SetupState(
    @JvmField val settings: CalmSettings,
    @JvmField val apps: List<String>,
    @JvmField val labels: Map<String, String>,
    @JvmField val permissions: PermissionStatus,
)

/** Whether the timer is on, and the accesses it still lacks, in the order the screen asks for them. */
class Checklist(@JvmField val enabled: Boolean, @JvmField val missing: List<*>)

/**
 * The app timer screen's view model (ComponentProvider case 10): the timer's settings, which it
 * edits (limits, excluded apps), the apps a user can exclude and whether the timer's accesses are
 * granted, read again on each refresh.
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
) : ViewModel() {
    /** Reads the accesses now; ActionHandler's effect takes its first snapshot through it. */
    @JvmField
    val source: () -> PermissionStatus = {
        PermissionStatus(
            usage.hasUsageStatsPermission(),
            Settings.canDrawOverlays(context),
            Build.VERSION.SDK_INT < 33 ||
                context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED,
        )
    }

    @JvmField
    val permissions = MutableStateFlow(source())

    // Package to label of every app with a launcher activity, this app aside.
    private val launchable = MutableStateFlow<Map<String, String>>(emptyMap())

    @JvmField
    val state: StateFlow<SetupState> =
        combine(settings.settingsFlow(), launchable, permissions) { s, labels, access ->
            SetupState(s, labels.keys.toList(), labels, access)
        }.stateIn(
            viewModelScope, SharingStarted.Eagerly,
            SetupState(settings.settingsFlow().value, emptyList(), emptyMap(), permissions.value),
        )

    init {
        viewModelScope.launch {
            launchable.value = withContext(ioDispatcher) { launchableApps() }
        }
    }

    /** Reads the accesses again: the user may come back from a settings screen. */
    fun refresh() {
        permissions.value = source()
    }

    /** Sets the session and daily limits in minutes; 0 turns that limit off. */
    fun setLimits(sessionMinutes: Int, dailyMinutes: Int): Job = viewModelScope.launch(ioDispatcher) {
        settings.update { current ->
            // mask1 keeps all but appTimerSessionLimitMinutes (128) and appTimerDailyLimitMinutes (256).
            CalmSettings.copy(
                current, null, null, null, false, null, null, false, null, null, null, null, null, null, 0,
                null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null,
                sessionMinutes, dailyMinutes, null, false, null, 0L, null, -1, (128 or 256).inv(),
            )
        }
    }

    /** Applies a change to the settings, such as FunctionAdapter's to the excluded apps. */
    fun update(transform: Function1<Any?, Any?>): Job = viewModelScope.launch(ioDispatcher) {
        settings.update { transform.invoke(it) as CalmSettings }
    }

    private fun launchableApps(): Map<String, String> {
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return pm.queryIntentActivities(launcher, 0)
            .filter { it.activityInfo.packageName != context.packageName }
            .associate { it.activityInfo.packageName to it.loadLabel(pm).toString() }
            .toList().sortedBy { it.second.lowercase() }.toMap()
    }
}
