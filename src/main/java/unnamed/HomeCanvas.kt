package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.lornetor.app.R
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The home screen's body (HomeContent): the current home mode's layout on a grid of
 * HomeViewModel.gridSize cells over the dock. An app launches on a tap and opens its menu on a long
 * press; a folder opens its apps; the built-in widgets draw their kind (HomeWidgets.kt), another
 * app's widget its placeholder cell.
 */
@Composable
fun HomeContent(viewModel: HomeViewModel, dock: DockController, navigate: (String) -> Unit, openPanel: (JobRunner) -> Unit, grid: GridState = remember { GridState() }) {
    val state by viewModel.uiState.collectAsState()
    val settings = state.settings
    val labels = state.apps.filterIsInstance<InstalledApp>().associate { it.packageName to it.label }
    val onHome = HomeLayout.getVisibleItems(settings).filterIsInstance<AppItem>()
    var folder by remember { mutableStateOf<AppItem?>(null) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val actions = remember(viewModel, dock) { HomeItemActions(viewModel, dock, scope) }
    val hosted = rememberHostedWidgets(viewModel)
    var picker by remember { mutableStateOf(false) }
    hosted.grid = grid
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        // A long press on the canvas's free space opens the widget picker.
        BoxWithConstraints(Modifier.weight(1f).fillMaxWidth().testTag("home_canvas").combinedClickable(onLongClick = { picker = true }, onClick = {})) {
            val size = viewModel.gridSize
            val cellWidth = maxWidth / size.columns
            val cellHeight = maxHeight / size.rows
            hosted.cellWidth = constraints.maxWidth / size.columns.toFloat()
            hosted.cellHeight = constraints.maxHeight / size.rows.toFloat()
            // The grid's geometry goes to the GridState and the view model after each pass, as HomeGridContent's
            // LayoutUpdater does; its rows slot takes the column count, as it builds gridSize as (rows, columns).
            val columnState = remember { mutableIntStateOf(0) }
            val updater =
                remember(grid, size, hosted.cellWidth, hosted.cellHeight) {
                    LayoutUpdater(grid, grid.tracker, size.rows, hosted.cellWidth, hosted.cellHeight, size.columns, viewModel, columnState)
                }
            SideEffect { updater.invoke() }
            // An empty canvas shows its hint while nothing is held, as HomeGridContent does.
            androidx.compose.animation.AnimatedVisibility(onHome.isEmpty() && grid.getState() == IdleState, Modifier.align(Alignment.Center)) {
                HomeTextComposable(1).invoke(this, currentComposer, 0)
            }
            for (item in onHome) {
                val cell = Modifier.offset(cellWidth * item.column, cellHeight * item.row)
                    .size(cellWidth * item.width.coerceAtLeast(1), cellHeight * item.height.coerceAtLeast(1))
                // A long press on a widget puts it in edit mode (GridState.select), where its corner resizes it.
                val widget = item.type != ItemType.APP && item.type != ItemType.FOLDER
                val edit = if (widget) widgetMenu(item, actions) { grid.select(item.id) } else Modifier
                Box(cell.padding(4.dp).then(edit), contentAlignment = Alignment.Center) {
                    when (item.type) {
                        ItemType.APP -> {
                            // A held app is the grid's pinned item: revealItem moves it with the finger and finds
                            // the cell it snaps to and the item under it.
                            val drag =
                                Modifier.pointerInput(item, grid) {
                                    detectDragGesturesAfterLongPress(
                                        onDragStart = { grid.setState(PinnedState(item.id)) },
                                        onDragEnd = {
                                            val cell = grid.focusedCell.value as Pair<*, *>?
                                            val under = grid.highlightedId.value
                                            grid.setState(IdleState)
                                            grid.resetOffset(0L)
                                            actions.menu = null
                                            // Let go over a category folder, the app moves into that category.
                                            val target = onHome.firstOrNull { it.id == under && it.type == ItemType.FOLDER && it.category != null }
                                            if (target != null) {
                                                actions.dropIntoCategory(item.id, target)
                                            } else if (cell != null) {
                                                actions.move(item.id, cell.first as Int, cell.second as Int)
                                            }
                                        },
                                        onDragCancel = {
                                            grid.setState(IdleState)
                                            grid.resetOffset(0L)
                                        },
                                    ) { change, amount ->
                                        change.consume()
                                        grid.revealItem(onHome, amount.packedValue)
                                    }
                                }
                            Box(Modifier.offset { if (grid.selectedLabel == item.id) unpack(grid.offset) else IntOffset.Zero }) {
                                AppTile(item.packageName, labels[item.packageName] ?: item.packageName, item.id, actions, drag = drag)
                            }
                        }
                        ItemType.FOLDER -> FolderTile(folderTitle(item, settings)) { folder = item }
                        else ->
                            when (item.widgetType) {
                                // The date goes under the time on a clock larger than one cell, as the blocked widget's detail line does.
                                RequestPayload.CLOCK ->
                                    WidgetCell { SettingsComposables.ClockDisplay(item.width > 1 || item.height > 1, currentComposer, 0) }
                                RequestPayload.BLOCKED_RECENT ->
                                    WidgetCell { BlockedWidget(item, state) { actions.launch(it.packageName) } }
                                RequestPayload.USAGE_DAY ->
                                    WidgetCell { UsageDayWidget(item, state, actions::showUsageStats) { openUsageAccess(context) } }
                                RequestPayload.USAGE_WEEK ->
                                    WidgetCell { UsageWeekWidget(item, state) { openUsageAccess(context) } }
                                RequestPayload.FREQUENT_APPS ->
                                    WidgetCell { FrequentAppsWidget(item, state, labels, actions) { openUsageAccess(context) } }
                                RequestPayload.FAVORITES -> WidgetCell { FavoritesWidget(item, state, labels, actions) }
                                // The category's installed apps; its title opens them all as the category's folder.
                                RequestPayload.CATEGORY_SHELF -> WidgetCell {
                                    val installed = state.apps.filterIsInstance<InstalledApp>().associateBy { it.packageName }
                                    val apps = (state.categoryApps[item.category] as List<*>?).orEmpty().mapNotNull { installed[it] }
                                    val usage = state.usage.todayByApp.associate { it.packageName to it.millis }
                                    ShelfContentLambda(item, apps, { folder = item }, MaterialTheme.colorScheme.primary.value.toLong(), folderTitle(item, settings),
                                        { app: Any?, _: Any? -> actions.launch((app as InstalledApp).packageName) }, usage).invoke(currentComposer, 0)
                                }
                                RequestPayload.SEARCH -> WidgetCell { SearchWidget(openPanel) }
                                // Another app's widget: its host view.
                                null -> HostedWidgetCell(item, hosted, actions)
                                else -> WidgetCell { Text(item.widgetType?.name ?: "", style = MaterialTheme.typography.labelSmall) }
                            }
                    }
                    if (grid.editingId == item.id) ResizeCorner(item, grid, onHome, size) { scope.launch { viewModel.resizeItem(it) } }
                }
            }
        }
        // The dock: the first commit's grid of five columns, rows from the bottom, each entry held, dragged and opened there.
        val dockItems = (settings.dockItems as List<*>).filterIsInstance<DockItem>()
        val dockMetrics = remember { DockMetrics() }
        val dockStates = remember { List(6) { mutableStateOf<Any?>(null) } }
        val open = remember(navigate, openPanel) { { route: Any? -> if (route == "notifications") openPanel(TabEvent(0)) else navigate(route as String) } }
        BoxWithConstraints(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceContainer)) {
            DockItemsContent(5, dockMetrics, (dockItems.size + 4) / 5, dockItems, true, dockItems, dockStates[0], actions, labels, emptyMap<String, Long>(), open,
                actions.dockFolderState, actions.renamingState, dockStates[1], dockStates[2], dockStates[3], remember { mutableStateOf(false) }, dockStates[4])
                .invoke(this, currentComposer, 0)
        }
    }
    BackHandler(enabled = folder != null) { folder = null }
    // Back leaves edit mode.
    BackHandler(enabled = grid.editingId != null) { ResetAwareSupplier(grid, 0).invoke() }
    // The open folder as the layout holds it now, so an app taken out of it leaves the sheet, and a
    // folder gone from it (one left with a single app becomes that app) closes it for good, as
    // HomeGridContent clears its selection then.
    val shownFolder = folder?.let { shown -> onHome.firstOrNull { it.id == shown.id } }
    if (folder != null && shownFolder == null) SideEffect { folder = null }
    shownFolder?.let { open ->
        val apps = if (open.category != null) (state.categoryApps[open.category] as List<*>?).orEmpty() else open.packageNames.orEmpty()
        // Only a user folder's own apps can be taken out of it; a category's follow the category.
        FolderSheet(folderTitle(open, settings), apps.filterIsInstance<String>(), labels, actions, open.takeIf { it.category == null }) { folder = null }
    }
    BackHandler(enabled = actions.dockFolder != null) { actions.dockFolder = null }
    actions.dockFolder?.let { open ->
        val apps = (open.children as List<*>).filterIsInstance<DockItem>().mapNotNull { it.packageName }
        FolderSheet(open.label ?: stringResource(R.string.dock_folder_default), apps, labels, actions, null) { actions.dockFolder = null }
    }
    BackHandler(enabled = actions.renaming != null) { actions.renaming = null }
    actions.renaming?.let { DockRenameDialog(it, actions) }
    BackHandler(enabled = picker) { picker = false }
    if (picker) HomeWidgetPicker(viewModel, hosted, settings) { picker = false }
    actions.configuring?.let { WidgetConfigSheet(it, onHome, state, viewModel, actions) }
    BackHandler(enabled = actions.menu != null) { actions.menu = null }
    actions.menu?.let { entries ->
        // The menu lies over everything as a sheet at the bottom; a tap outside it closes it.
        Box(
            Modifier.fillMaxSize().background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.3f))
                .combinedClickable(onClick = { actions.menu = null }),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Column(Modifier.fillMaxWidth().safeDrawingPadding().background(MaterialTheme.colorScheme.surface).padding(vertical = 8.dp)) {
                for ((text, run) in entries) {
                    Text(
                        stringResource(text),
                        Modifier.fillMaxWidth().combinedClickable(onClick = { actions.menu = null; run() }).padding(16.dp),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}

/**
 * An open folder over the canvas: its [title] and apps; a tap outside its apps closes it. [folder]
 * is the canvas folder its apps can be taken out of, null for a dock folder.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FolderSheet(title: String, apps: List<String>, labels: Map<String, String>, actions: HomeItemActions, folder: AppItem?, onClose: () -> Unit) {
    Box(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.5f))
            .combinedClickable(onClick = onClose),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier.padding(24.dp).clip(RoundedCornerShape(16.dp)).background(MaterialTheme.colorScheme.surface).padding(16.dp),
        ) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            for (row in apps.chunked(4)) {
                Row {
                    for (pkg in row) {
                        Box(Modifier.size(72.dp, 88.dp)) { AppTile(pkg, labels[pkg] ?: pkg, null, actions, "in-folder:", folder = folder) }
                    }
                }
            }
        }
    }
}

/** The dock menu's rename: the folder's name in a text field over the canvas; Save writes it. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DockRenameDialog(item: DockItem, actions: HomeItemActions) {
    var name by remember(item.id) { mutableStateOf(item.label ?: "") }
    Box(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.3f))
            .combinedClickable(onClick = { actions.renaming = null }),
        contentAlignment = Alignment.Center,
    ) {
        Column(Modifier.padding(24.dp).clip(RoundedCornerShape(16.dp)).background(MaterialTheme.colorScheme.surface).padding(16.dp)) {
            Text(stringResource(R.string.dock_menu_rename), style = MaterialTheme.typography.titleMedium)
            OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth().testTag("dock_rename_field"), singleLine = true)
            Row {
                TextButton({ actions.renaming = null }) { Text(stringResource(android.R.string.cancel)) }
                TextButton({ actions.renaming = null; actions.renameInDock(item.id, name) }) { Text(stringResource(R.string.dock_rename_save)) }
            }
        }
    }
}

/** What an app's tap and long-press menu do, on the home and dock view models. */
class HomeItemActions(val viewModel: HomeViewModel, val dock: DockController, val scope: kotlinx.coroutines.CoroutineScope) {
    /** The open long-press menu: each entry's label and what it does; null when none is open. */
    var menu by mutableStateOf<List<Pair<Int, () -> Unit>>?>(null)

    /** The dock folder shown open, and the dock entry whose name is being edited. */
    val dockFolderState = mutableStateOf<DockItem?>(null)
    val renamingState = mutableStateOf<DockItem?>(null)
    var dockFolder by dockFolderState
    var renaming by renamingState

    /** The widget whose configuration screen is open. */
    var configuring by mutableStateOf<AppItem?>(null)

    fun launch(packageName: String) = viewModel.prefsStore.store.launchApp(packageName, null)

    fun addToHome(packageName: String) {
        scope.launch { viewModel.addToHome(packageName, viewModel.gridSize) }
    }

    fun removeFromHome(id: String) {
        scope.launch { viewModel.removeFromHome(id) }
    }

    fun move(id: String, column: Int, row: Int) {
        scope.launch { viewModel.moveItem(id, column, row) }
    }

    /** Usage stats shown again, from a usage widget that hides them. */
    fun showUsageStats() {
        scope.launch { viewModel.repository.update { it.withUsageStats(true) } }
    }

    fun extract(label: String, packageName: String, folderId: String) {
        scope.launch { FolderActionCoroutine(viewModel, label, folderId, packageName, viewModel.gridSize).invoke(this) }
    }

    fun dropIntoCategory(id: String, folder: AppItem) {
        scope.launch { viewModel.dropIntoCategory(id, folder) }
    }

    fun renameInDock(id: String, label: String) {
        dock.viewModelScope.launch { dock.dockStore.store.rename(id, label) }
    }

    fun ungroupInDock(id: String) {
        dock.viewModelScope.launch { dock.dockStore.store.ungroup(id) }
    }

    fun addToDock(packageName: String, label: String) {
        dock.viewModelScope.launch { DockActionJob(viewModel, dock, packageName, label).invoke(this) }
    }

    fun removeFromDock(id: String, label: String) {
        dock.viewModelScope.launch { DockActionJob(dock, label, viewModel, id).invoke(this) }
    }

    /** The dock menu's Remove: its snackbar names the entry as its tile does. */
    fun removeFromDock(item: DockItem) {
        val apps = viewModel.prefsStore.store
        val labels = viewModel.uiState.value.apps.filterIsInstance<InstalledApp>().associate { it.packageName to it.label }
        removeFromDock(item.id, DockItemViews.labelOf(item, labels, apps.context))
    }

    fun moveInDock(id: String, to: Int) {
        dock.viewModelScope.launch { dock.dockStore.store.move(id, to) }
    }
}

/**
 * An app's icon with its label; [homeId] is its item's id when it lies on the canvas itself. Its
 * test tag is [tag] and the package; [drag] moves it on the canvas.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AppTile(packageName: String?, label: String, homeId: String?, actions: HomeItemActions, tag: String = "app:", drag: Modifier = Modifier, folder: AppItem? = null) {
    if (packageName == null) return
    Column(
        Modifier.fillMaxSize().testTag(tag + packageName)
            .combinedClickable(onLongClick = {
                actions.menu =
                    listOf(
                        if (homeId != null) {
                            R.string.home_menu_remove to { actions.removeFromHome(homeId) }
                        } else {
                            R.string.home_menu_to_canvas to { actions.addToHome(packageName) }
                        },
                        R.string.home_menu_to_dock to { actions.addToDock(packageName, label) },
                    ) + listOfNotNull(folder?.let { R.string.home_menu_out_of_folder to { actions.extract(label, packageName, it.id) } })
            }, onClick = { actions.launch(packageName) })
            // Inside the clickable, so a drag sees the moves before the long click's wait for the lift takes them.
            .then(drag),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(Modifier.padding(top = 4.dp).size(44.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer)) {
            DockIcons.DockItem(packageName, 44f, null, false, currentComposer, 0, 4)
        }
        Text(label, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelMedium)
    }
}

/** A category or user folder on the canvas; a tap opens it. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FolderTile(title: String, onOpen: () -> Unit) {
    Column(
        Modifier.fillMaxSize().testTag("folder:$title").combinedClickable(onClick = onOpen),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(Modifier.padding(top = 4.dp).size(44.dp).clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.secondaryContainer))
        Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelMedium)
    }
}

/** A widget's cell: its content, or its kind's name where the kind is not drawn yet. */
@Composable
fun WidgetCell(content: @Composable () -> Unit) {
    Box(
        Modifier.fillMaxSize().clip(RoundedCornerShape(16.dp)).background(MaterialTheme.colorScheme.surfaceVariant).padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/** A category folder's title is its category's label, or "Other" for a key no category holds, as the drawer says; a user folder's is its name. */
@Composable
fun folderTitle(item: AppItem, settings: CalmSettings): String =
    item.label ?: item.category?.let { key -> HomeLayout.findItemByKey(key, settings.userCategories)?.label ?: stringResource(R.string.cat_other) } ?: ""

/** A packed offset (x's float bits high, y's low, as GridState keeps it) in whole pixels. */
private fun unpack(packed: Long) = IntOffset(Float.fromBits((packed shr 32).toInt()).roundToInt(), Float.fromBits(packed.toInt()).roundToInt())
