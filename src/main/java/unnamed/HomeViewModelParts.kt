package unnamed

import androidx.lifecycle.viewModelScope
import com.lornetor.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.ZoneId
import kotlin.coroutines.Continuation

/** The home view model's hold on the layout operations of CacheRepository (ComponentProvider case 5). */
class HomeLayoutCallbacks(@JvmField val operations: CacheRepository)

/** Adds the app [id] to the visible layout, near the first free cell of rows x columns. */
suspend fun CacheRepository.add(id: String, rows: Int, columns: Int): ChangeKind = resolveMode(id, rows, columns)

/** Moves the items that no longer fit a columns x rows grid; false when one of them fits nowhere. */
suspend fun CacheRepository.resize(columns: Int, rows: Int): Boolean = hasEntry(columns, rows)

/** Places what is dropped on the home canvas (widgets, WidgetPicker), in the view model's scope. */
class DropHandler(
    @JvmField val callbacks: HomeLayoutCallbacks,
    @JvmField val repository: HomeRepository,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField val api: CacheRepository = callbacks.operations

    /**
     * Ends the reservation of a widget id that no item took (WidgetPicker.clearPending's task), on
     * this scope, so that a cancelled bind frees its id too.
     */
    fun releaseAppWidgetId(id: Int) {
        scope.launch(block = RepositoryTask(this, id, null, 1))
    }
}

/** The home grid, in cells. LayoutUpdater writes it once the canvas is measured. */
data class LayoutSize(@JvmField val columns: Int, @JvmField val rows: Int)

/** The drawer's grouping: category keys in display order, and each key's package names. */
data class HomeContent(val nonEmptyCategoryKeys: List<String>, val categoryApps: Map<String, List<String>>)

/**
 * Groups the installed [apps] by category the way the drawer shows them: hidden apps are left out,
 * an app without a known category goes to "OTHER", and keys are sorted by HomeLayout.sortCategories.
 */
fun groupApps(settings: CalmSettings, apps: List<*>, assignments: Map<String, Set<String>>): HomeContent {
    val packages = ArrayList<String>(apps.filterIsInstance<InstalledApp>().map { it.packageName })
    val categories = settings.userCategories.filterIsInstance<HomeCategory>()
    // Every user category in the settings counts as known, as in HomeLayout.buildCategorizedList.
    val userKeys = HashSet(categories.map { HomeLayout.getItemKey(it) }.filter { it.startsWith("user:") })
    @Suppress("UNCHECKED_CAST")
    val groups =
        HomeLayout.groupByCategory(packages, settings.hiddenApps, categories, assignments, userKeys) as Map<String, List<String>>
    @Suppress("UNCHECKED_CAST")
    val keys = HomeLayout.sortCategories(groups.keys, categories) as List<String>
    return HomeContent(keys, groups)
}

/**
 * Today's use of the apps, the totals of the last seven days (oldest first) and the packages
 * ranked by recency for the frequent-apps widget (HomeUiState.usage): empty while usage access is
 * missing or nothing shows them.
 */
data class UsageStats(
    val hasAccess: Boolean,
    val todayByApp: List<AppUsage>,
    val week: List<DayTotal> = emptyList(),
    val frequent: List<String> = emptyList(),
)

/** The blocked-notifications widget's rows, newest first, and its status (HomeUiState.blockedHealth). */
data class BlockedSummary(val recent: List<JournalEntry>, val health: ThemeColors)

/**
 * Missing listener access comes first, then a filter that is off, then a journal that keeps
 * nothing; the rows are the last DEFAULT_LIMIT blocked entries.
 */
fun blockedSummary(entries: List<*>, settings: CalmSettings, hasAccess: Boolean): BlockedSummary {
    val health =
        when {
            !hasAccess -> ThemeColors.NO_ACCESS
            !settings.filterEnabled -> ThemeColors.FILTER_OFF
            settings.journalMode == RetainMode.OFF -> ThemeColors.JOURNAL_OFF
            else -> ThemeColors.OK
        }
    val recent =
        entries.filterIsInstance<JournalEntry>().filter { it.blocked }
            .sortedByDescending { it.timestamp }
            .take(HomeUiState.DEFAULT_LIMIT.toInt())
    return BlockedSummary(recent, health)
}

/** Joins the home inputs into the one state the home screen draws. */
fun homeUiState(settings: CalmSettings, apps: List<*>, usage: UsageStats, content: HomeContent, blocked: BlockedSummary): HomeUiState =
    HomeUiState(settings, apps, usage, content.categoryApps, content.nonEmptyCategoryKeys, blocked.recent, blocked.health)

/** After an add to the home screen, the app that was waiting to be added (pendingHomeApp) is done. */
class AddedItemUpdate(val id: String) : (CalmSettings) -> Any? {
    override fun invoke(settings: CalmSettings): Any? {
        if (settings.pendingHomeApp != id) return settings
        // mask1 16379 clears only the bit of value 4, pendingHomeApp, which becomes null.
        return CalmSettings.copy(
            settings, null, null, null, false, null, null, false, null, null, null, null, null, null, 0,
            null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0,
            0, null, false, null, 0L, null, -1, 16379,
        )
    }
}

/**
 * The first layout of the current home mode: the clock, a folder per non-empty category and the
 * frequent-apps strip (FOLDERS_ON_HOME), or the clock, usage and favorites widgets (CLASSIC).
 * A mode that was seeded before, or that shows items, is left alone, so a layout the user
 * emptied stays empty.
 */
class InitialLayoutUpdate(
    val apps: List<*>,
    val assignments: Map<String, Set<String>>,
    val rows: Int,
) : (CalmSettings) -> Any? {
    override fun invoke(settings: CalmSettings): Any? {
        val mode = settings.homeMode
        val folders = mode == LayoutMode.FOLDERS_ON_HOME
        val seeded = if (folders) settings.homeLayoutFoldersSeeded else settings.homeLayoutClassicSeeded
        if (seeded || HomeLayout.getVisibleItems(settings).isNotEmpty()) return settings
        val newId = { HomeLayout.newRandomId() }
        val items =
            if (folders) {
                HomeLayout.buildFolderPages(groupApps(settings, apps, assignments).nonEmptyCategoryKeys, rows, newId)
            } else {
                // The favorites widget shows the dock's apps.
                HomeLayout.createDefaultWidgets(settings.dockItems.size, rows, newId)
            }
        val placed = HomeLayout.setItemsFor(settings, mode, items)
        // A cleared mask bit sets the seeded flag: mask1 bit 1 for folders, mask0's sign bit for
        // classic.
        return CalmSettings.copy(
            placed, null, null, null, false, null, null, false, null, null, null, null, null, null, 0,
            null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0,
            0, null, false, null, 0L, null, if (folders) -1 else Int.MAX_VALUE, if (folders) 16382 else 16383,
        )
    }
}

/**
 * The home view model's long-running jobs (the null argument is the continuation of the merged
 * first-commit lambda, unused here). Kind 1 reads today's usage again on each tick of
 * PeriodicTicker or settings change.
 */
class HomeJob(
    val owner: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else ->
                // A newer tick or settings change replaces a read still running.
                combine(owner.pendingCount, owner.repository.state()) { _, settings -> settings }
                    .collectLatest { settings -> owner.usage.value = readUsage(settings) }
        }
    }

    /**
     * Only while usage stats are shown and a usage widget is visible, or the frequent-apps widget
     * is: the sessions of the stats screen's days (UsageLoader), read on the view model's IO
     * dispatcher, give today's apps, the week's totals and the apps ranked for now.
     */
    suspend fun readUsage(settings: CalmSettings): UsageStats {
        val access = owner.usageAccess.invoke() as Boolean
        val kinds = HomeLayout.getVisibleItems(settings).map { (it as AppItem).widgetType }
        val shown = settings.showUsageStats && (RequestPayload.USAGE_DAY in kinds || RequestPayload.USAGE_WEEK in kinds)
        val frequent = RequestPayload.FREQUENT_APPS in kinds
        if (!access || !(shown || frequent)) return UsageStats(access, emptyList())
        val labels = (owner.prefsStore.store.appsFlow.value as List<*>).filterIsInstance<InstalledApp>().associate { it.packageName to it.label }
        val now = System.currentTimeMillis()
        val zone = ZoneId.systemDefault()
        val sessions = UsageLoader(owner.configStore.store.context).sessions(now, zone)
        val snapshot = UsageLoader.snapshot(sessions, now, zone, null) { labels[it] ?: it }
        val today = if (shown) snapshot.screenTime.filterIsInstance<AppUsage>().filter { it.packageName in labels } else emptyList()
        val week = if (shown) snapshot.recentDays.filterIsInstance<DayTotal>().takeLast(7) else emptyList()
        val ranked =
            if (frequent) SafeAreaStrategy.rankPackagesByRecency(now, zone, sessions.map { LaunchRecord(it.packageName, it.start) }) else emptyList()
        return UsageStats(true, today, week, ranked)
    }
}

/**
 * Keeps the layout in step with the app list: each new list may let ensureInitialLayout seed the
 * first layout (kind 1, the one the view model builds).
 */
class HomeSyncJob(
    val owner: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.prefsStore.store.appsFlow.collect { owner.ensureInitialLayout() }
    }
}

/**
 * Takes the item off the current mode's layout; the snackbar's undo puts it back where it was, or
 * says it could not when something took its cells since. Once the snackbar goes without undo, an
 * app widget's id is deleted (as BackupViewModel.deleteItem frees an import's ids).
 */
suspend fun HomeViewModel.removeFromHome(id: String) {
    var removed: AppItem? = null
    repository.update { settings ->
        val items = HomeLayout.getVisibleItems(settings)
        removed = items.filterIsInstance<AppItem>().firstOrNull { it.id == id }
        if (removed == null) settings else HomeLayout.setItemsFor(settings, settings.homeMode, HomeLayout.removeByName(id, items))
    }
    val item = removed ?: return
    showSnackbar(
        SnackbarMessage(StringResource(R.string.home_removed), StringResource(R.string.action_undo), {
            viewModelScope.launch { restoreToHome(item) }
        }, item.appWidgetId?.let { id -> { viewModelScope.launch { dropHandler.api.flushIfNeeded(id) } } }),
    )
}

/** Puts a removed item back on the current mode's layout; home_undo_failed when its cells are taken. */
suspend fun HomeViewModel.restoreToHome(item: AppItem) {
    var restored = false
    repository.update { settings ->
        val placed = HomeLayout.tryPlace(HomeLayout.getVisibleItems(settings), item, gridSize.columns)
        restored = placed != null
        if (placed == null) settings else HomeLayout.setItemsFor(settings, settings.homeMode, placed)
    }
    if (!restored) showMessage(R.string.home_undo_failed)
}

/** Moves a dragged item to the free cell nearest to where it was dropped; no free cell leaves it. */
suspend fun HomeViewModel.moveItem(id: String, column: Int, row: Int) {
    val size = gridSize
    repository.update { settings ->
        val items = HomeLayout.getVisibleItems(settings)
        val item = items.filterIsInstance<AppItem>().firstOrNull { it.id == id } ?: return@update settings
        val others = HomeLayout.removeByName(id, items)
        val cell = HomeLayout.findNearestFreeSlot(others, item.width, item.height, size.columns, size.rows, column, row)
            ?: return@update settings
        // Mask 0xFFF3 keeps every field but the column and row.
        val moved = AppItem.copy(item, cell.first as Int, cell.second as Int, 0, 0, null, null, null, null, null, null, 0xFFF3)
        HomeLayout.setItemsFor(settings, settings.homeMode, others + moved)
    }
}

/** A layout edit's snackbar with undo; home_undo_failed when the layout changed since. */
fun HomeViewModel.showResult(message: StringResource, change: TextChange) {
    showSnackbar(
        SnackbarMessage(message, StringResource(R.string.action_undo), {
            viewModelScope.launch { if (!callbacks.operations.fetchItems(change)) showMessage(R.string.home_undo_failed) }
        }),
    )
}

/**
 * An app dropped on a category folder moves there: it leaves the canvas and joins the category's
 * apps (its keys, as the drawer's menu puts an app in a category). The snackbar names the app and
 * the folder; its undo takes the app out of the category again and back to its cell.
 */
suspend fun HomeViewModel.dropIntoCategory(itemId: String, folder: AppItem) {
    var moved: AppItem? = null
    var added = false
    var category: HomeCategory? = null
    repository.update { settings ->
        val items = HomeLayout.getVisibleItems(settings)
        val app = items.filterIsInstance<AppItem>().firstOrNull { it.id == itemId && it.type == ItemType.APP }
        val target = folder.category?.let { HomeLayout.findItemByKey(it, settings.userCategories) }
        if (app == null || target == null) return@update settings
        moved = app
        category = target
        val keys = target.keys.orEmpty()
        added = !keys.contains(app.packageName)
        val categories = settings.userCategories.map { if (it === target && added) HomeCategory.copy(target, keys + app.packageName, null, 59) else it }
        HomeLayout.setItemsFor(settings.withUserCategories(categories), settings.homeMode, HomeLayout.removeByName(itemId, items))
    }
    val item = moved ?: return
    val into = category ?: return
    val appName = (prefsStore.store.appsFlow.value as List<*>).filterIsInstance<InstalledApp>().firstOrNull { it.packageName == item.packageName }?.label ?: item.packageName
    showSnackbar(
        SnackbarMessage(
            StringResource(R.string.home_dropped_into_category, listOf(appName, folder.label ?: into.label)),
            StringResource(R.string.action_undo),
            {
                viewModelScope.launch {
                    if (added) {
                        repository.update { settings ->
                            settings.withUserCategories(
                                settings.userCategories.map {
                                    if (it is HomeCategory && it.id == into.id) HomeCategory.copy(it, it.keys.orEmpty() - item.packageName, null, 59) else it
                                },
                            )
                        }
                    }
                    restoreToHome(item)
                }
            },
        ),
    )
}
