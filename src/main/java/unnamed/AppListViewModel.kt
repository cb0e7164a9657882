package unnamed

import android.content.Context
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.os.Process
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Apps whose label starts with [query], ignoring case (StateUpdate variant 5; an empty query keeps
 * them all), in the loader's Collator order.
 */
fun matchingApps(apps: List<*>, query: String): List<InstalledApp> {
    val matches = StateUpdate(query, 5)
    return apps.filterIsInstance<InstalledApp>().filter { matches.invoke(it) as Boolean }
}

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
) : ViewModel() {
    val query = MutableStateFlow("")

    val apps: StateFlow<List<InstalledApp>> =
        combine(repository.installedApps.appsFlow, settings.settingsFlow(), query) { apps, s, q ->
            // FilterFunction kind 0 keeps the apps whose key is not among the hidden ones.
            matchingApps(apps as List<*>, q).filter { FilterFunction(s.hiddenApps, 0).invoke(it) as Boolean }
        }.flowOn(defaultDispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The shown apps that stand on the home screen (its current layout's app items). */
    val pinned: StateFlow<List<InstalledApp>> =
        combine(apps, settings.settingsFlow()) { visible, s ->
            val onHome = HomeLayout.getVisibleItems(s).filterIsInstance<AppItem>().filter { it.type == ItemType.APP }.map { it.packageName }
            visible.filter { it.packageName in onHome }
        }.flowOn(defaultDispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The chip picked above the list: null for all apps, a category key, or HIDDEN. */
    val selected = MutableStateFlow<String?>(null)

    /** Every category that has apps now, for the chips; the selection does not narrow it. */
    val groups: StateFlow<List<DrawerGroup>> =
        combine(apps, settings.settingsFlow()) { visible, s -> drawerGroups(s, visible) }
            .flowOn(defaultDispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The hidden apps that match the search, listed under the HIDDEN chip so they can be shown again. */
    val hiddenApps: StateFlow<List<InstalledApp>> =
        combine(repository.installedApps.appsFlow, settings.settingsFlow(), query) { apps, s, q ->
            matchingApps(apps as List<*>, q).filterNot { FilterFunction(s.hiddenApps, 0).invoke(it) as Boolean }
        }.flowOn(defaultDispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The categories in the settings, built-in and the user's own. */
    val categories: StateFlow<List<HomeCategory>> =
        settings.settingsFlow().map { it.userCategories.filterIsInstance<HomeCategory>() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun select(key: String?) {
        selected.value = key
    }

    fun setQuery(text: String) {
        query.value = text
    }

    fun launch(packageName: String) = repository.installedApps.launchApp(packageName, null)

    fun openAppInfo(packageName: String) = repository.installedApps.openAppSettings(packageName)

    fun uninstall(packageName: String) = repository.installedApps.uninstallApp(packageName)

    /**
     * The app's shortcuts, as BackgroundTask case 7 asks LauncherApps for them (dynamic, manifest
     * and pinned: flags 11). Only the default home holds the shortcut host permission; for any
     * other app the system refuses, and the list is empty.
     */
    fun shortcuts(packageName: String): List<ShortcutInfo> {
        val launcherApps = context.getSystemService(LauncherApps::class.java) ?: return emptyList()
        if (!launcherApps.hasShortcutHostPermission()) return emptyList()
        val query = LauncherApps.ShortcutQuery().setPackage(packageName).setQueryFlags(11)
        return runCatching { launcherApps.getShortcuts(query, Process.myUserHandle()) }.getOrNull().orEmpty()
    }

    fun startShortcut(shortcut: ShortcutInfo) {
        runCatching { context.getSystemService(LauncherApps::class.java)?.startShortcut(shortcut, null, null) }
    }

    /** A new category named [name] holding the app (AppendEntryAction). */
    fun createCategory(name: String, app: InstalledApp): Job = updateCategories { AppendEntryAction(name, app, 0).invoke(it) as List<*> }

    fun renameCategory(id: String, name: String): Job = updateCategories { list ->
        list.map { if (it is HomeCategory && it.id == id) HomeCategory(it.id, name.trim(), it.keys, it.explicitName) else it }
    }

    /** Drops the category from the settings (StateUpdate variant 1). */
    fun deleteCategory(id: String): Job = viewModelScope.launch(ioDispatcher) {
        settings.update { current -> StateUpdate(id, 1).invoke(current) as CalmSettings }
    }

    /** Takes the app out of the category when [member], else puts it in (FilterListFunction). */
    fun toggleInCategory(id: String, app: InstalledApp, member: Boolean): Job =
        updateCategories { FilterListFunction(app, member, id, 0).invoke(it) as List<*> }

    private fun updateCategories(change: (List<*>) -> List<*>): Job = viewModelScope.launch(ioDispatcher) {
        // FunctionAdapter's default kind rewrites the settings' categories.
        settings.update { current -> FunctionAdapter(change, 2).invoke(current) as CalmSettings }
    }

    /** Hides a shown app in the drawer, or shows a hidden one (CalmSettings.hiddenApps; StateUpdate variant 3). */
    fun toggleHidden(packageName: String): Job = viewModelScope.launch(ioDispatcher) {
        settings.update { current -> StateUpdate(packageName, 3).invoke(current) as CalmSettings }
    }
}

/** One header of the drawer's list: a category key (built-in, "user:" + id, or "OTHER") and its apps. */
data class DrawerGroup(val key: String, val apps: List<InstalledApp>)

/**
 * The drawer's list by category: the [apps] (already searched and without hidden ones) under the
 * categories CategoryRepository gives them, in HomeLayout.sortCategories order, each group in the
 * loader's Collator order.
 */
fun drawerGroups(settings: CalmSettings, apps: List<InstalledApp>): List<DrawerGroup> {
    val categories = settings.userCategories.filterIsInstance<HomeCategory>()
    val content = groupApps(settings, apps, CategoryRepository.assign(categories, apps))
    val byPackage = apps.associateBy { it.packageName }
    return content.nonEmptyCategoryKeys.map { key ->
        DrawerGroup(key, content.categoryApps[key].orEmpty().mapNotNull { byPackage[it] })
    }
}

/** The settings with another list of categories; mask0 -33 clears only bit 5, userCategories. */
fun CalmSettings.withUserCategories(userCategories: List<*>): CalmSettings =
    CalmSettings.copy(
        this, null, null, null, false, null, userCategories, false, null, null, null, null, null, null, 0,
        null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0,
        0, null, false, null, 0L, null, -33, 16383,
    )
