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
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Apps whose label or package contains [query], ignoring case, in the loader's Collator order.
 * A blank query keeps them all.
 */
fun matchingApps(apps: List<*>, query: String): List<AppInfo2> {
    val text = query.trim()
    return apps.filterIsInstance<AppInfo2>().filter {
        text.isEmpty() || it.label.contains(text, ignoreCase = true) ||
            it.packageName.contains(text, ignoreCase = true)
    }
}

/** The settings with another set of hidden apps; mask0 -5 clears only bit 4, hiddenApps. */
fun CalmSettings.withHiddenApps(hiddenApps: LinkedHashSet<*>): CalmSettings =
    CalmSettings.copy(
        this, null, null, hiddenApps, false, null, null, false, null, null, null, null, null, null, 0,
        null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0,
        0, null, false, null, 0L, null, -5, 16383,
    )

/**
 * The app drawer and its search (ComponentProvider case 4): the installed apps without the hidden
 * ones, filtered by the search text.
 */
class AppListViewModel(
    val settings: SettingsRepository,
    val repository: AppListRepository,
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    val defaultDispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    val query = MutableStateFlow("")

    val apps: StateFlow<List<AppInfo2>> =
        combine(repository.installedApps.appsFlow, settings.settingsFlow(), query) { apps, s, q ->
            matchingApps(apps as List<*>, q).filter { !s.hiddenApps.contains(it.packageName) }
        }.flowOn(defaultDispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun setQuery(text: String) {
        query.value = text
    }

    fun launch(packageName: String) = repository.installedApps.launchApp(packageName, null)

    /** Search Enter launches the first result; false when nothing matches. */
    fun launchFirst(): Boolean {
        val first = apps.value.firstOrNull() ?: return false
        launch(first.packageName)
        return true
    }

    /** Hides or shows an app in the drawer (CalmSettings.hiddenApps). */
    fun setHidden(packageName: String, hidden: Boolean): Job = viewModelScope.launch(ioDispatcher) {
        settings.update { current ->
            val next = LinkedHashSet<Any?>(current.hiddenApps)
            if (hidden) next.add(packageName) else next.remove(packageName)
            current.withHiddenApps(next)
        }
    }
}
