@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.lornetor.app.R
import kotlinx.coroutines.launch

/*
 * What WidgetConfigComposables calls and the first commit does not hold: the sheet's body, the app
 * rows and picker, the buttons' slots, and the callbacks and restart blocks it builds, each with
 * the mode numbers it passes. A widget keeps its apps in AppItem.packageNames: the favorites' own
 * list, or the apps a frequent-apps widget leaves out (an item is one kind, so one list serves).
 */

/** The writes of the configuration screen to a widget item of the current mode's layout. */
object WidgetConfigUpdates {
    /** category, packageNames and excluded each keep the item's value when their mask bit (1, 2, 3) is set. */
    @JvmStatic
    fun updateConfig(viewModel: HomeViewModel, id: String, category: String?, packageNames: List<*>?, excluded: List<*>?, mask: Int) {
        viewModel.viewModelScope.launch {
            viewModel.repository.update { settings ->
                val items = HomeLayout.getVisibleItems(settings)
                // AppItem.copy keeps a field whose mask bit is set: category is bit 7, packageNames bit 10.
                val keep = 0xFFFF and (if (mask and 2 == 0) 0x80.inv() else -1) and (if (mask and 12 != 12) 0x400.inv() else -1)
                val apps = if (mask and 4 == 0) packageNames else excluded
                HomeLayout.setItemsFor(settings, settings.homeMode, items.map {
                    if (it is AppItem && it.id == id) AppItem.copy(it, 0, 0, 0, 0, null, category, null, apps, null, null, keep) else it
                })
            }
        }
    }

    /** Takes an entry off the dock, which a favorites widget without its own list shows. */
    @JvmStatic
    fun removeFromDock(viewModel: HomeViewModel, entry: DockItem) {
        viewModel.viewModelScope.launch { DockRepository(viewModel.repository.store).remove(entry.id) }
    }
}

object WidgetSizeLimits {
    /** From the kind's least size (WidgetSpecs) to the whole grid, five columns by six rows. */
    @JvmStatic
    fun forType(type: RequestPayload): Point2 = WidgetSpecs.specFor(type).let { Point2(it.minWidth(), 5, it.minHeight(), 6) }
}

/** The dock's entries that HomeLayout.collectPackages takes: an app's package. */
object DockItemSelectors {
    @JvmField
    val APPS: (DockItem) -> String? = { if (it.kind == EntryType.APP) it.packageName else null }
}

object CategoryColors {
    private val tones = longArrayOf(0xFF5C6BC0, 0xFF26A69A, 0xFFEF6C00, 0xFFAB47BC, 0xFF8D6E63, 0xFF42A5F5, 0xFF9CCC65)

    /** A category's dot in the list: the same tone for the same key each time. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colorFor(key: String, label: String, composer: Composer): Long =
        Color(tones[Math.floorMod(key.hashCode(), tones.size)]).value.toLong()
}

/** The buttons' contents in the sections. */
object WidgetConfigSlots {
    @JvmField val EDIT_ICON: @Composable () -> Unit = { Text("\u2715") }
    @JvmField val ADD_EXCLUDED: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.widget_config_add)) }
    @JvmField val ADD_FAVORITE: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.widget_config_add)) }
    @JvmField val RESET_FAVORITES: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.widget_config_reset)) }
    @JvmField val TRIM_FAVORITES: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.widget_config_trim)) }
}

object AppPickerComposables {
    /** An app of a widget's list: a tap on its name replaces it (when onReplace is given), the cross takes it out. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AppEntryRow(packageName: String, label: String, onRemove: () -> Unit, onReplace: (() -> Unit)?, composer: Composer, changed: Int, mask: Int) =
        composing(composer, changed) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    label,
                    Modifier.weight(1f).testTag("config_app:$packageName")
                        .then(if (onReplace != null) Modifier.combinedClickable(onClick = onReplace) else Modifier).padding(vertical = 8.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
                TextButton(onRemove, Modifier.testTag("config_remove:$packageName")) { Text("\u2715") }
            }
        }

    /** The installed apps with a box each, those in selected ticked; OK hands the ticked packages on. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AppPickerDialog(apps: List<*>, selected: Set<*>, onConfirm: (Any?) -> Any?, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        composing(composer, changed) {
            val ticked = remember(selected) { mutableStateOf(selected.filterIsInstance<String>().toSet()) }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton({ onConfirm(ticked.value) }, Modifier.testTag("config_picker_ok")) { Text(stringResource(android.R.string.ok)) } },
                dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
                text = {
                    Column(Modifier.verticalScroll(rememberScrollState())) {
                        for (app in apps.filterIsInstance<InstalledApp>().sortedBy { it.label.lowercase() }) {
                            val on = app.packageName in ticked.value
                            val toggle = { ticked.value = if (on) ticked.value - app.packageName else ticked.value + app.packageName }
                            Row(Modifier.fillMaxWidth().testTag("config_pick:" + app.packageName).combinedClickableCompat(toggle), verticalAlignment = Alignment.CenterVertically) {
                                Checkbox(on, { toggle() })
                                Text(app.label)
                            }
                        }
                    }
                },
            )
        }
}

@OptIn(ExperimentalFoundationApi::class)
private fun Modifier.combinedClickableCompat(onClick: () -> Unit) = combinedClickable(onClick = onClick)

/** The sheet's body: the widget's name and the section of its kind. */
class WidgetConfigScreenContent(
    val type: RequestPayload, val item: AppItem, val categories: List<*>, val categoryOptions: List<*>, val viewModel: HomeViewModel,
    val onDismiss: () -> Unit, val apps: List<*>, val dockItems: List<*>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composing(composer, changed) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp).padding(bottom = 24.dp).testTag("widget_config")) {
            builtInWidgets.firstOrNull { it.first == type }?.let {
                Text(stringResource(it.second), Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleLarge)
            }
            when (type) {
                RequestPayload.CATEGORY_SHELF ->
                    WidgetConfigComposables.CategorySection(item, categories, categoryOptions, viewModel, onDismiss, currentComposer, 0)
                RequestPayload.FREQUENT_APPS -> WidgetConfigComposables.ExcludedSection(item, apps, viewModel, currentComposer, 0)
                RequestPayload.FAVORITES -> WidgetConfigComposables.FavoritesSection(item, apps, dockItems, viewModel, currentComposer, 0)
                else -> {}
            }
        }
    }
}

/** rememberSaveable's first values: 27 no app to replace yet, 28 and 29 a closed picker. */
class StateInitLambda(private val mode: Byte) : () -> Any? {
    override fun invoke(): Any? = if (mode.toInt() == 27) mutableStateOf<String?>(null) else mutableStateOf(false)
}

/** A picker opened (23, 24) or closed (25, 26), or the replaced app cleared (27). */
class StateUpdateLambda(private val state: MutableState<Any?>, private val mode: Byte) : () -> Unit {
    override fun invoke() {
        state.value = when (mode.toInt()) {
            23, 24 -> true
            27 -> null
            else -> false
        }
    }
}

/** The app whose row was tapped, to be replaced (1 a dock app, 2 one of the own list). */
class ReplaceTargetLambda(private val packageName: String, private val target: MutableState<Any?>, private val mode: Byte) : () -> Unit {
    override fun invoke() {
        target.value = packageName
    }
}

/** 8: an app out of the favorites' own list; 9: the shelf's category chosen, and the sheet closed. */
class ConfigChangeLambda private constructor(
    private val viewModel: HomeViewModel, private val item: AppItem, private val value: String, private val list: List<*>?, private val onDismiss: (() -> Unit)?,
) : () -> Unit {
    constructor(favorites: List<*>, packageName: String, viewModel: HomeViewModel, item: AppItem, mode: Byte) : this(viewModel, item, packageName, favorites, null)
    constructor(viewModel: HomeViewModel, item: AppItem, category: String, onDismiss: () -> Unit, mode: Byte) : this(viewModel, item, category, null, onDismiss)

    override fun invoke() {
        if (list != null) {
            WidgetConfigUpdates.updateConfig(viewModel, item.id, null, list - value, null, 10)
        } else {
            WidgetConfigUpdates.updateConfig(viewModel, item.id, value, null, null, 12)
            onDismiss?.invoke()
        }
    }
}

/** An app out of a frequent-apps widget's left-out list (20). */
class RemoveEntryLambda(private val item: AppItem, private val packageName: String, private val viewModel: HomeViewModel, private val mode: Byte) : () -> Unit {
    override fun invoke() = WidgetConfigUpdates.updateConfig(viewModel, item.id, null, null, item.packageNames - packageName, 6)
}

/** The favorites follow the dock again (20): the own list is emptied. */
class ViewModelItemLambda(private val viewModel: HomeViewModel, private val item: AppItem, private val mode: Byte) : () -> Unit {
    override fun invoke() = WidgetConfigUpdates.updateConfig(viewModel, item.id, null, emptyList<String>(), null, 10)
}

/** A dock entry's row in the favorites that follow the dock: its cross takes it off the dock (4 an app, 5 a screen or folder). */
class DockItemLambda(private val viewModel: HomeViewModel, private val entry: DockItem, private val mode: Byte) : () -> Unit {
    override fun invoke() = WidgetConfigUpdates.removeFromDock(viewModel, entry)
}

/** The picked apps become the left-out list, and the picker closes. */
class ExcludedAppsSelection(private val item: AppItem, private val viewModel: HomeViewModel, private val visible: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        WidgetConfigUpdates.updateConfig(viewModel, item.id, null, null, (picked as Set<*>).toList(), 6)
        visible.value = false
    }
}

/**
 * The picked apps become the favorites' own list: those kept in their order, then the new ones.
 * More than the widget holds stay listed; the section says how many fit and offers the trim.
 */
@Suppress("unused")
class FavoritesSelection(
    private val followsDock: Boolean, private val viewModel: HomeViewModel, private val favorites: List<*>, private val capacity: Int,
    private val item: AppItem, private val visible: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        val chosen = (picked as Set<*>).toList()
        WidgetConfigUpdates.updateConfig(viewModel, item.id, null, favorites.filter { it in chosen } + (chosen - favorites.toSet()), null, 10)
        visible.value = false
    }
}

/** The first app picked that the list lacks takes the tapped app's place in the own list. */
@Suppress("unused")
class FavoriteReplacement(
    private val followsDock: Boolean, private val viewModel: HomeViewModel, private val target: String, private val favorites: List<*>,
    private val item: AppItem, private val replaceTarget: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        val next = (picked as Set<*>).firstOrNull { it !in favorites }
        if (next != null) WidgetConfigUpdates.updateConfig(viewModel, item.id, null, favorites.map { if (it == target) next else it }, null, 10)
        replaceTarget.value = null
    }
}

/** The own list cut to what the widget holds. */
class FavoritesTrim(private val favorites: List<*>, private val capacity: Int, private val viewModel: HomeViewModel, private val item: AppItem) : () -> Unit {
    override fun invoke() = WidgetConfigUpdates.updateConfig(viewModel, item.id, null, favorites.take(capacity), null, 10)
}

/** The restart blocks: each composes its section again with the arguments it had. */
class RestartLambda(private val a: Any?, private val b: Any?, private val c: Any?, private val changed: Int, private val mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = updateChangedFlags(changed or 1)
        if (mode.toInt() == 12) {
            WidgetConfigComposables.SettingRow(a as String, b as String, c as () -> Unit, composer, flags)
        } else {
            WidgetConfigComposables.ExcludedSection(a as AppItem, b as List<*>, c as HomeViewModel, composer, flags)
        }
    }
}

class CategorySectionRestart(
    private val item: AppItem, private val categories: List<*>, private val options: List<*>, private val viewModel: HomeViewModel,
    private val onDismiss: () -> Unit, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        WidgetConfigComposables.CategorySection(item, categories, options, viewModel, onDismiss, composer, updateChangedFlags(changed or 1))
}

class SectionRestartLambda(
    private val item: AppItem, private val apps: List<*>, private val dockItems: List<*>, private val viewModel: HomeViewModel,
    private val changed: Int, private val mode: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        WidgetConfigComposables.FavoritesSection(item, apps, dockItems, viewModel, composer, updateChangedFlags(changed or 1))
}

class WidgetConfigScreenRestart(
    private val item: AppItem, private val apps: List<*>, private val dockItems: List<*>, private val categories: List<*>, private val options: List<*>,
    private val viewModel: HomeViewModel, private val onDismiss: () -> Unit, private val changed: Int, private val mode: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        WidgetConfigComposables.WidgetConfigScreen(item, apps, dockItems, categories, options, viewModel, onDismiss, composer, updateChangedFlags(changed or 1))
}

private val configurable = setOf(RequestPayload.CATEGORY_SHELF, RequestPayload.FREQUENT_APPS, RequestPayload.FAVORITES)

/** A long press on a widget selects it for edit mode; one with settings (a shelf, the frequent apps, the favorites) also opens its menu, whose entry opens its configuration. */
@OptIn(ExperimentalFoundationApi::class)
fun widgetMenu(item: AppItem, actions: HomeItemActions, select: () -> Unit): Modifier =
    if (item.widgetType !in configurable) {
        Modifier.testTag("edit:${editKey(item)}").combinedClickable(onLongClick = select, onClick = {})
    } else {
        Modifier.testTag("home-widget:" + item.widgetType.name)
            .combinedClickable(onLongClick = { select(); actions.menu = listOf(R.string.home_menu_configure to { actions.configuring = item }) }, onClick = {})
    }

/** WidgetConfigScreen over home for the widget as the layout holds it now, so each change shows at once. */
@Composable
fun WidgetConfigSheet(shown: AppItem, onHome: List<AppItem>, state: HomeUiState, viewModel: HomeViewModel, actions: HomeItemActions) {
    val item = onHome.firstOrNull { it.id == shown.id } ?: shown
    WidgetConfigComposables.WidgetConfigScreen(
        item, state.apps, state.settings.dockItems, state.nonEmptyCategoryKeys, state.settings.userCategories, viewModel,
        { actions.configuring = null }, currentComposer, 0,
    )
}
