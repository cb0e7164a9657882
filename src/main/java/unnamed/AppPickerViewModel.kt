package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * Picking apps from the installed ones (ComponentProvider case 9): every app, hidden ones too, found
 * by the search text, and the packages picked so far.
 */
class AppPickerViewModel(
    val settings: SettingsRepository,
    val repository: AppListRepository,
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {
    val query = MutableStateFlow("")

    val selected = MutableStateFlow<Set<String>>(emptySet())

    val apps: StateFlow<List<InstalledApp>> =
        combine(repository.installedApps.appsFlow, query) { apps, q -> matchingApps(apps as List<*>, q) }
            .flowOn(defaultDispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun setQuery(text: String) {
        query.value = text
    }

    /** Starts from the packages the caller already has, e.g. the timer's excluded apps. */
    fun select(packages: Set<String>) {
        selected.value = packages
    }

    fun toggle(packageName: String) {
        val current = selected.value
        selected.value = if (packageName in current) current - packageName else current + packageName
    }
}
