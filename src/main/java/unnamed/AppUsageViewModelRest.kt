package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.res.Resources
import android.os.Process
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AppUsageViewModelRest(
    val repository: SettingsRepository,
    val environment: AppEnvironment,
    val resourceRepository: SettingsRepository,
    val ioDispatcher: CoroutineDispatcher,
    dispatcher: CoroutineDispatcher
) : ViewModel() {
    val defaultDispatcher: CoroutineDispatcher = dispatcher
    /**
     * The buffered channel lets trySend queue events without suspending. With receiveAsFlow, each
     * event goes to only one collector.
     */
    val events: Channel<Any> = Channel(Channel.BUFFERED)
    val eventFlow: Flow<Any> = events.receiveAsFlow()
    val usage: MutableStateFlow<Map<*, *>> = MutableStateFlow(emptyMap<Any, Any>())
    /**
     * Starts from the cached app snapshot, so apps has content before any usage query finishes.
     */
    val apps: MutableStateFlow<Map<*, *>> = MutableStateFlow((environment.cache as AppCache).snapshot().apps)
    val query: MutableStateFlow<String> = MutableStateFlow("")
    val selected: MutableStateFlow<Any?> = MutableStateFlow(null)
    var index: Int = 0
    val settings: DerivedFlow

    init {
        val source = repository.flow()
        // Settings are derived only from repository values that differ from the previous one.
        val distinct = RepositoryFlow(source, 2.toByte()).distinctUntilChanged()
        settings = DerivedFlow(distinct, this, 0.toByte())
        viewModelScope.launch(block = LoadBlock(this, null, 0.toByte()))
        viewModelScope.launch(block = ObserveBlock(this, null, 0.toByte()))
    }

    /**
     * associateBy keeps insertion order, and the last entry wins for a duplicate key. For example,
     * labelRes "a" resolving to "Foo" with label "Bar" gives "Foo Bar a". With no labelRes, the
     * label appears once.
     */
    fun buildLabels(list: List<LabelEntry>): LinkedHashMap<String, String> {
        val map = list.associateBy({ it.key }, { entry ->
            val resName = entry.labelRes
            val label = entry.label
            val string: String
            if (resName != null) {
                string = (resourceRepository.resources as Resources).getString(ResourceIds.idOf(resName))
            } else {
                string = label
            }
            // Joins the distinct, non-null parts of the label
            val parts = ArrayList<String>()
            for (o in listOf(string, label, entry.labelRes)) {
                if (o != null) {
                    parts.add(o)
                }
            }
            parts.distinct().joinToString(" ")
        })
        return map as LinkedHashMap<String, String>
    }

    suspend fun refreshUsage(enabled: Boolean) {
        val result: UsageResult
        if (enabled) {
            val context = environment.context as Context
            val systemService = context.getSystemService("appops")
            // Usage data is only queried while the usage-stats app op is allowed
            if ((systemService as AppOpsManager)
                    .checkOpNoThrow("android:get_usage_stats", Process.myUid(), context.packageName) == 0
            ) {
                // The query runs on the IO dispatcher. Without the app op, usage becomes an empty
                // result.
                result = withContext(ioDispatcher, UsageQueryBlock(this, null, 0.toByte()))
            } else {
                result = UsageResult()
            }
        } else {
            result = UsageResult()
        }
        val usageMap = result.usage
        val appMap = result.apps
        usage.value = usageMap
        val appsState = this.apps
        // Apps are filled only while still empty, so the cached snapshot is never overwritten and
        // AppsLoaded is sent at most once per fill.
        if (appsState.value.isEmpty() && !appMap.isEmpty()) {
            appsState.value = appMap
            events.trySend(AppsLoaded)
        }
    }

    /**
     * Any Throwable from the update is turned into false instead of propagating.
     */
    suspend fun applyEdit(text: String): Boolean {
        try {
            repository.update(SettingsEdit(text, 0.toByte()))
        } catch (e: Throwable) {
            return false
        }
        return true
    }

    /**
     * Same as applyEdit but with edit variant 3, and failure is dropped silently.
     */
    suspend fun applyEditQuietly(text: String) {
        try {
            repository.update(SettingsEdit(text, 3.toByte()))
        } catch (e: Throwable) {
            return
        }
    }

    /**
     * The job is tied to viewModelScope and is cancelled when the view model is cleared.
     */
    fun launchAction(action: suspend () -> Unit): Job {
        return viewModelScope.launch(block = ActionBlock(this, action, null, 5.toByte()))
    }
}
