package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/*
 * What PolicyViewModel (the notification screen's view model) is built from, under the names its
 * decompiled body uses: ComponentProvider case 8 passes the settings with the journal, the journal,
 * the installed apps, the context and the default dispatcher.
 */

/**
 * The journal's entries as they are written; a state, so the screen starts from what is there.
 * PolicyViewModel's decompiled body calls them apps.
 */
val NotificationJournal.apps: StateFlow<*> get() = emittedEntries

/** The installed apps as a state, under the name PolicyViewModel's body gives them. */
val InstalledAppsRepository.items: StateFlow<*> get() = appsFlow

/**
 * The settings as the notification screen reads and changes them. The journal comes with them:
 * its retention follows the journal settings that this screen edits.
 */
class AppSettings(val store: MainDispatcher, val journal: NotificationJournal) {
    // Held while the screen collects it; until the first read it holds the defaults.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val state: StateFlow<CalmSettings> =
        store.flow.stateIn(scope, SharingStarted.WhileSubscribed(5_000), CalmSettings())

    fun settingsFlow(): StateFlow<CalmSettings> = state

    /** Stores transform(current settings) and returns the stored value. */
    suspend fun update(transform: (CalmSettings) -> Any?): CalmSettings = store.execute(transform)
}

/**
 * One change of an app's notification policy: its mode and its topic rules before and after, so
 * that undo can put the old ones back. The same order as the rules tab's FilterChange.
 */
class AppPolicyChange(
    @JvmField val packageName: String,
    @JvmField val previousMode: AppMode?,
    @JvmField val mode: AppMode,
    @JvmField val previousTopicRules: Map<*, *>,
    @JvmField val topicRules: Map<*, *>,
)

/** A route request for the notification screen while it is open: the tab to show. */
class PendingNavigation(@JvmField val requestId: Long, @JvmField val tab: Int)

/** Route requests that reach a screen which is already shown. */
object NavigationEvents {
    @JvmField
    val pending = MutableStateFlow<PendingNavigation?>(null)
}
