package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ShortcutInfo
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lornetor.app.R
import kotlin.coroutines.Continuation

/*
 * The app drawer and its search (ScreenContent kinds 8 and 3), drawn by the first commit's
 * DrawerContent: the search field, the apps grouped under their categories (its list), the
 * category chips (its footer), and an app's menu (app info, uninstall, shortcuts, hide, the
 * user's categories). AppListViewModel holds the list and does the work.
 */

/** The chip that lists the hidden apps, so that they can be shown again. */
const val HIDDEN_CHIP = "HIDDEN"

/** The group of apps without a category, and the id its chip (AllAppsCategoryContent mode 1) selects. */
const val OTHER_KEY = "OTHER"
const val OTHER_CHIP_ID = "__other__"

/**
 * The drawer destination: the view model comes from the activity's Hilt factory. select asks
 * the user to choose an app (drawer_selection_hint); focus puts the cursor in the search field.
 * The first commit's DrawerContent draws it: the hint, the search field, the list and the footer
 * of category chips.
 */
@Composable
fun DrawerRoute(select: Boolean, focus: Boolean) {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val activity = LocalContext.current.findActivity()
    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    val viewModel: AppListViewModel = viewModel(owner, factory = activity.defaultViewModelProviderFactory, extras = extras)
    val groups by viewModel.groups.collectAsState()
    val hidden by viewModel.hiddenApps.collectAsState()
    val selected by viewModel.selected.collectAsState()
    val pinned by viewModel.pinned.collectAsState()
    // The field's text; the view model's query follows it.
    val query = remember { mutableStateOf<Any?>(viewModel.query.value) }
    LaunchedEffect(viewModel) {
        snapshotFlow { query.value as String }.collect(viewModel::setQuery)
    }
    val shown =
        when (selected) {
            null -> groups
            HIDDEN_CHIP -> if (hidden.isEmpty()) emptyList() else listOf(DrawerGroup(HIDDEN_CHIP, hidden))
            else -> groups.filter { it.key == selected }
        }
    // Every long press counts, on the same app too: its menu reads the shortcuts again.
    val menuFor = remember { mutableStateOf<Any?>(null, neverEqualPolicy()) }
    val snackbars = remember { SnackbarHostState() }
    val listState = rememberLazyListState()
    // As home's panel the drawer lies over the canvas: its surface covers home, as a panel's does.
    Surface(Modifier.fillMaxSize()) {
        DrawerContent(
            snackbars, select, 0, query, focus, shown, viewModel, groups, hidden.isNotEmpty(), if (selected == null) pinned else emptyList(), listState,
            null, emptyMap<Any?, Any?>(), emptySet<Any?>(), true, null, menuFor, emptySet<Any?>(), emptySet<Any?>(), null, null, "",
        ).invoke(null, currentComposer, 0)
    }
}

/** The title of a category key: the category's own label, or "Other". */
@Composable
fun categoryTitle(key: String, categories: List<HomeCategory>): String =
    HomeLayout.findItemByKey(key, categories)?.label ?: stringResource(R.string.cat_other)

/** The parameter types of DrawerContent's list that no part of the drawer calls a member of. */
interface DrawerItemSelector
interface DrawerClickHandler
interface DrawerSorter

/** rememberSaveable's first value for DrawerContent's focus count (kind 15). */
class DefaultValueFactory(kind: Byte) : () -> Any {
    override fun invoke(): Any = mutableIntStateOf(0)
}

/** DrawerContent's effect: focus puts the cursor in the search field. */
class DrawerEffectLambda(
    count: Int, private val focus: Boolean, private val focusRequester: FocusRequester, savedState: MutableIntState,
    state: MutableState<Any?>, completion: Continuation<*>?, kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (focus) focusRequester.requestFocus()
        return Unit
    }
}

/** The search field's IME action (kind 4): AppNavGraph's default kind launches the first app shown while there is text. */
class ListActionLambda(private val items: List<*>, private val state: MutableState<Any?>, private val actions: AppListViewModel, kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? =
        AppNavGraph(items.filterIsInstance<DrawerGroup>().flatMap { it.apps }, state, actions, {}, 7).invoke(scope)
}

/** The search field's change (kind 6): the new text. */
class ActionStateLambda(actions: AppListViewModel, private val state: MutableState<Any?>, kind: Byte) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        state.value = text
        return Unit
    }
}

/** The search field's trailing icon while it holds text (kind 1): it clears the text. */
class StateContentLambda(private val state: MutableState<Any?>, kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composing(composer, changed) {
        IconButton({ state.value = "" }, Modifier.testTag("drawer_search_clear")) { Icon(closeIcon, null) }
    }
}

/** Material's Filled.Close. */
private val closeIcon: ImageVector =
    ImageVector.Builder("Filled.Close", 24.dp, 24.dp, 24f, 24f)
        .addPath(addPathNodes("M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z"), fill = SolidColor(Color.Black))
        .build()

/** DrawerContent's list: the shown groups, each a header and its apps; [menuFor] holds the app whose menu is open. */
class DrawerListContent(
    private val itemSelector: DrawerItemSelector?, private val items: List<*>, private val pinnedItems: List<*>, labels: Map<*, *>, hasSelection: Boolean,
    expanded: Set<*>, private val enabled: Boolean, onItemClick: DrawerClickHandler?, private val viewModel: AppListViewModel,
    private val menuFor: MutableState<Any?>, hidden: Set<*>, visible: Set<*>, private val sorter: DrawerSorter?, lastSearch: MutableState<Any?>?,
    state: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        // The apps on the home screen come first, under HomeTextComposable's title (kind 0).
        if (pinnedItems.isNotEmpty()) {
            item(key = "placed") { HomeTextComposable(0).invoke(this, currentComposer, 0) }
            appRows("placed", pinnedItems.filterIsInstance<InstalledApp>(), false)
        }
        for (group in items.filterIsInstance<DrawerGroup>()) {
            item(key = "header:" + group.key) {
                val categories by viewModel.categories.collectAsState()
                GroupHeader(group.key, categories, viewModel)
            }
            appRows(group.key, group.apps, group.key == HIDDEN_CHIP)
        }
    }

    /** Each app's row is the first commit's ItemRowRenderer; its menu opens under it. */
    private fun LazyListScope.appRows(key: String, apps: List<InstalledApp>, isHidden: Boolean) {
        val renderer = ItemRowRenderer(apps, emptyMap<Any?, Any?>(), enabled, emptySet<Any?>(), false, itemSelector, viewModel, menuFor, emptySet<Any?>(), emptySet<Any?>(), sorter)
        items(apps.size, key = { key + "/" + apps[it].packageName }) { index ->
            val itemScope = this
            val categories by viewModel.categories.collectAsState()
            Column {
                renderer.invoke(itemScope, index, currentComposer, 0)
                AppRowMenu(apps[index], isHidden, categories, viewModel, menuFor)
            }
        }
    }
}

/**
 * DrawerContent's footer: the category chips. All apps and Other are the first commit's chips
 * (AllAppsCategoryContent modes 0 and 1); Other stands for the OTHER group under the id "__other__".
 */
class DrawerFooterContent(private val viewModel: AppListViewModel, title: String, private val sections: List<*>, private val showHidden: Boolean) :
    (Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = composing(composer, changed) {
        val groups = sections.filterIsInstance<DrawerGroup>()
        val categories by viewModel.categories.collectAsState()
        val selected by viewModel.selected.collectAsState()
        val chipId = if (selected == OTHER_KEY) OTHER_CHIP_ID else selected
        val onChip = remember(viewModel) { { id: Any?, _: Any? -> viewModel.select(if (id == OTHER_CHIP_ID) OTHER_KEY else id as String?) } }
        // The row composes every chip, so each one is there to tap; the chip lambdas take a lazy item's
        // scope, which they only check for null.
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        val chipScope = remember { androidx.compose.foundation.lazy.LazyItemScopeImpl() }
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            AllAppsCategoryContent(chipId, onChip, 0).invoke(chipScope, currentComposer, 0)
            for (group in groups.filter { it.key != OTHER_KEY }) {
                val title = categoryTitle(group.key, categories)
                FilterChip(selected == group.key, { viewModel.select(group.key) }, { Text(title) }, Modifier.testTag("drawer_chip_" + title))
            }
            if (groups.any { it.key == OTHER_KEY }) {
                AllAppsCategoryContent(chipId, onChip, 1).invoke(chipScope, currentComposer, 0)
            }
            if (showHidden) {
                FilterChip(selected == HIDDEN_CHIP, { viewModel.select(HIDDEN_CHIP) }, { Text(stringResource(R.string.drawer_show_hidden)) })
            }
        }
    }
}

/**
 * A category's header; on one of the user's own categories (no built-in key) a long press offers
 * to rename or delete it; such a header is tagged drawer_category_ and its title.
 */
@Composable
private fun GroupHeader(key: String, categories: List<HomeCategory>, viewModel: AppListViewModel) {
    val category = HomeLayout.findItemByKey(key, categories)?.takeIf { it.explicitName == null }
    val menu = remember { mutableStateOf<Any?>(false) }
    val renaming = remember { mutableStateOf<HomeCategory?>(null) }
    val title = if (key == HIDDEN_CHIP) stringResource(R.string.drawer_show_hidden) else categoryTitle(key, categories)
    Column {
        val onLongClick = if (category != null) ({ menu.value = true }) else null
        ComposeHelpersKt.GroupHeader(title, null, 0, 0, true, {}, onLongClick, currentComposer, 0)
        AppMenu(title, menu.value == true, menu) {
            MenuEntry(stringResource(R.string.drawer_category_rename), menu) { renaming.value = category }
            MenuEntry(stringResource(R.string.drawer_category_delete), menu) { if (category != null) viewModel.deleteCategory(category.id) }
        }
        renaming.value?.let { category ->
            CategoryNameDialog(category.label, { renaming.value = null }) { name -> viewModel.renameCategory(category.id, name) }
        }
    }
}

/** The title of a header (ComposeHelpersKt.GroupHeader), tagged drawer_category_ and the title when a long press opens a menu. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GroupHeaderText(title: String, onClick: () -> Unit, onLongClick: (() -> Unit)?) {
    Text(
        title,
        Modifier.fillMaxWidth()
            .then(if (onLongClick != null) Modifier.testTag("drawer_category_" + title) else Modifier)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(top = 16.dp, bottom = 4.dp),
        style = MaterialTheme.typography.titleSmall,
        color = MaterialTheme.colorScheme.primary,
    )
}

/** A header's icon; no header of the drawer shows one, and no part calls a member of it. */
interface HeaderIcon

/** One app's row (StateUtils.render): a tap launches it, a long press opens its menu. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AppRowLabel(modifier: Modifier, app: InstalledApp, onTap: () -> Unit, onLongTap: () -> Unit) {
    Text(
        app.label,
        modifier.fillMaxWidth()
            .combinedClickable(onLongClick = onLongTap, onClick = onTap)
            .padding(vertical = 12.dp),
        style = MaterialTheme.typography.bodyLarge,
    )
}

/** A row's tap (kind 0) launches the app; its mute (kind 1) hides it, as the menu's Hide does. */
class ActionProvider2(private val app: InstalledApp, private val actions: AppListViewModel, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = if (kind.toInt() == 0) actions.launch(app.packageName) else actions.toggleHidden(app.packageName)
}

/** A row's long press: its app's menu opens. */
class ItemStateAction(private val app: InstalledApp, private val menuFor: MutableState<Any?>, kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        menuFor.value = app
        return Unit
    }
}

/** An app's menu, while [menuFor] holds the app; choosing an entry closes it. */
@Composable
private fun AppRowMenu(app: InstalledApp, isHidden: Boolean, categories: List<HomeCategory>, viewModel: AppListViewModel, menu: MutableState<Any?>) {
    val open = (menu.value as? InstalledApp)?.packageName == app.packageName
    val newCategoryFor = remember { mutableStateOf<InstalledApp?>(null) }
    val shortcuts = if (open) viewModel.shortcuts(app.packageName) else emptyList<ShortcutInfo>()
    AppMenu(app.label, open, menu) {
        for (shortcut in shortcuts) {
            MenuEntry((shortcut.shortLabel ?: shortcut.id).toString(), menu) { viewModel.startShortcut(shortcut) }
        }
        AppMenuEntry(stringResource(R.string.drawer_menu_app_info), app, menu, viewModel::openAppInfo)
        AppMenuEntry(stringResource(R.string.drawer_menu_uninstall), app, menu, viewModel::uninstall)
        AppMenuEntry(stringResource(if (isHidden) R.string.drawer_menu_unhide else R.string.drawer_menu_hide), app, menu, viewModel::toggleHidden)
        // The user's own categories; the built-in ones follow the apps' keywords.
        for (category in categories.filter { it.explicitName == null }) {
            val member = category.keys.orEmpty().contains(app.packageName)
            val text = stringResource(if (member) R.string.drawer_menu_category_remove else R.string.drawer_menu_category_add, category.label)
            MenuEntry(text, menu) { viewModel.toggleInCategory(category.id, app, member) }
        }
        MenuEntry(stringResource(R.string.drawer_menu_new_category), menu) { newCategoryFor.value = app }
    }
    newCategoryFor.value?.let { app ->
        CategoryNameDialog("", { newCategoryFor.value = null }) { name -> viewModel.createCategory(name, app) }
    }
}

/**
 * One category chip (StateUtils.categoryButton): the category's icon in its colour, then its title,
 * tagged drawer_chip_ and the title as the other chips are. Clicking it selects the category.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryButton(icon: ImageVector, title: String, color: Long, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected, onClick, { Text(title) }, Modifier.testTag("drawer_chip_" + title), leadingIcon = { Icon(icon, null, tint = Color(color.toULong())) })
}

/** A menu of entries under a title, while [open]; it opens under the row it belongs to, and false in [menu] closes it. */
@Composable
private fun AppMenu(title: String, open: Boolean, menu: MutableState<Any?>, entries: @Composable () -> Unit) {
    if (!open) return
    Surface(Modifier.fillMaxWidth(), shape = MaterialTheme.shapes.medium, tonalElevation = 3.dp) {
        Column(Modifier.padding(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            entries()
            TextButton({ menu.value = false }) { Text(stringResource(android.R.string.cancel)) }
        }
    }
}

/** One entry of a menu; choosing it closes the menu first. */
@Composable
private fun MenuEntry(text: String, menu: MutableState<Any?>, action: () -> Unit) {
    TextButton({
        menu.value = false
        action()
    }) { Text(text) }
}

/** An entry of an app's menu: ActionCallback2 closes the menu, then hands the app's package to [action]. */
@Composable
private fun AppMenuEntry(text: String, app: InstalledApp, menu: MutableState<Any?>, action: (String) -> Any?) {
    TextButton({ ActionCallback2(action, app, menu, 0).invoke() }) { Text(text) }
}

/** Asks for a category's name under the row or header that asked; Save hands over a name that is not blank. */
@Composable
private fun CategoryNameDialog(initial: String, onDismiss: () -> Unit, onSave: (String) -> Unit) {
    val name = remember { mutableStateOf(initial) }
    Surface(Modifier.fillMaxWidth().padding(vertical = 8.dp), shape = MaterialTheme.shapes.medium, tonalElevation = 3.dp) {
        Column(Modifier.padding(8.dp)) {
            Text(stringResource(R.string.drawer_category_name), style = MaterialTheme.typography.titleSmall)
            OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth().testTag("drawer_category_name"), singleLine = true)
            Row {
                TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) }
                TextButton(
                    {
                        onSave(name.value)
                        onDismiss()
                    },
                    enabled = name.value.isNotBlank(),
                ) { Text(stringResource(R.string.drawer_category_save)) }
            }
        }
    }
}

private fun Context.findActivity(): ComponentActivity {
    var current: Context = this
    while (current !is ComponentActivity) {
        current = (current as ContextWrapper).baseContext
    }
    return current
}
