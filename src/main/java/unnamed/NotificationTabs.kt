/*
 * Composes the notification screen's two tab pages and the dialogs they open. The rules tab reads
 * the settings and tiles of PolicyUiState and keeps its rows' open flags and typed text in
 * remembered or saveable state. It passes all of these to FilterListContent for the list and shows
 * dialogs whose taps go through ToggleTarget callbacks or the view model. The journal tab lays out
 * controls, one row per recorded entry inside each section, and the retention settings, routing
 * most taps through JournalActions. Both pages look up PolicyViewModel with viewModel() from the
 * nearest store owner, rather than receiving it.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.InputChip
import androidx.compose.material3.RadioButton
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lornetor.app.R

/*
 * The notification screen's two pages (NotificationPageContent picks one by tab): the rules tab, whose rows
 * FilterListContent lays out, and the journal of recorded notifications.
 */

/**
 * The rules tab. The page keeps the states its rows open and edit: the selected exception, the
 * app picker, the words section, the two word fields and the two editors.
 */
@Composable
fun NotificationRulesTab(
    state: PolicyUiState,
    accessGranted: Boolean,
    toggles: ToggleTarget,
    messageHost: SnackbarHostState,
) {
    val settings = state.settings
    // Every tile is cast to ExceptionEntry, so a tile of another type would throw here. Only the
    // tiles that are exceptions are listed.
    val exceptions = state.tiles.filter { (it as ExceptionEntry).isException() }
    // Only topics the user may mute are listed; their titles as the digest words them.
    val topics = LinkedHashMap<Any?, Any?>()
    // The LinkedHashMap keeps Category.entries order, so the topics appear in the enum's
    // declaration order.
    for (category in Category.entries) {
        if (category.mutable) topics[category] = stringResource(CategoryTitles.titleRes(category))
    }
    // The selected exception is plain remembered rather than saveable, so recreating the activity
    // closes its options dialog. The flags and text fields below are saveable and survive
    // recreation.
    val selectedException = remember { mutableStateOf<Any?>(null) }
    val appPickerOpen = rememberSaveable { mutableStateOf<Any?>(false) }
    val wordsOpen = rememberSaveable { mutableStateOf<Any?>(false) }
    val wordsHeader = remember { mutableIntStateOf(0) }
    val builtinEditorOpen = rememberSaveable { mutableStateOf<Any?>(false) }
    val ownWordText = rememberSaveable { mutableStateOf<Any?>("") }
    val allowWordText = rememberSaveable { mutableStateOf<Any?>("") }
    val templatesOpen = rememberSaveable { mutableStateOf<Any?>(false) }

    // FilterListContent is called with the LazyListScope as its receiver, so its rows become items
    // of this one list.
    LazyColumn(Modifier.fillMaxSize()) {
        FilterListContent(
            exceptions, settings, accessGranted, toggles, topics, selectedException, appPickerOpen, wordsOpen,
            wordsHeader, builtinEditorOpen, ownWordText, allowWordText, templatesOpen, messageHost,
        ).invoke(this)
    }

    // The states are typed Any?, so only an exact true opens a dialog, and null counts as closed.
    if (builtinEditorOpen.value == true) BuiltinWordsDialog(settings, toggles, builtinEditorOpen)
    if (templatesOpen.value == true) TemplatesDialog(state, toggles, templatesOpen)
    if (appPickerOpen.value == true) AppRulePicker(state, appPickerOpen)
    val selected = selectedException.value as ExceptionEntry?
    if (selected != null) {
        // This looks up the same view model type as the screen, from the nearest store owner.
        val vm: PolicyViewModel = viewModel()
        // Dismissing only clears the selection. Picking clears it first and then asks the view
        // model to store the mode, so the dialog closes whatever launchSetting does.
        PolicyOptionsDialog(selected.target.label, selected.mode, { selectedException.value = null }) { mode ->
            selectedException.value = null
            vm.launchSetting(selected.target.packageName, mode)
        }
    }
}

/** The modes an app can have, with what each does (PolicyOption). */
private val policyOptions = listOf(
    PolicyOption(AppMode.SMART, R.string.notif_mode_smart, R.string.notif_mode_smart_desc),
    PolicyOption(AppMode.ALLOW_ALL, R.string.notif_mode_allow_all, R.string.notif_mode_allow_all_desc),
    PolicyOption(AppMode.MUTE_ALL, R.string.notif_mode_mute_all, R.string.notif_mode_mute_all_desc),
)

/**
 * The app picker of "Add app", PickerContent in a bottom sheet: the installed apps that have no
 * exception yet, narrowed by the search field; a picked app then gets its mode, which adds the
 * exception.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AppRulePicker(state: PolicyUiState, open: MutableState<Any?>) {
    val vm: PolicyViewModel = viewModel()
    val picked = remember { mutableStateOf<InstalledApp?>(null) }
    val query = remember { mutableStateOf<Any?>("") }
    val focus = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded the sheet opens straight to its full height.
    val sheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val modes = state.settings.appModes
    // The query is trimmed and lowercased before matching. For example, "  Mail " becomes "mail",
    // and an all-blank query becomes empty and keeps every app.
    val typed = (query.value as String).trim().lowercase()
    // Apps that already have an entry in appModes are left out. The lowercased query is matched
    // against the lowercased label or against the package name as it stands, and the result is
    // sorted by lowercased label.
    val apps = state.apps.filterIsInstance<InstalledApp>().filter { it.packageName !in modes }
        .filter { typed.isEmpty() || it.label.lowercase().contains(typed) || it.packageName.contains(typed) }
        .sortedBy { it.label.lowercase() }
    val app = picked.value
    // Once an app is picked, its mode dialog takes the place of the sheet, and the early return
    // drops the sheet from composition. Dismissing that dialog closes the whole picker, and
    // picking a mode adds the app with it. SMART is the mode marked at first.
    if (app != null) {
        PolicyOptionsDialog(app.label, AppMode.SMART, { picked.value = null; open.value = false }) { mode ->
            picked.value = null
            open.value = false
            vm.tryAddItem(app, app.label, mode)
        }
        return
    }
    ModalBottomSheet(onDismissRequest = { open.value = false }, sheetState = sheet) {
        // PickerContent gets the sheet's scope as its receiver, together with the coroutine scope
        // and sheet state for closing animations.
        PickerContent(query, focus, apps, scope, sheet, { picked.value = it as InstalledApp }, { open.value = false })
            .invoke(this, currentComposer, 0)
    }
}

/** The three modes for one app, the current one marked; a tap picks one. */
@Composable
private fun PolicyOptionsDialog(label: String, current: AppMode, close: () -> Unit, pick: (AppMode) -> Unit) {
    // The dialog has only a cancel button: a choice is made by tapping a row or its radio button,
    // and both call pick with the same mode.
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(onClick = close) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(label) },
        text = {
            Column {
                for (option in policyOptions) {
                    Row(Modifier.fillMaxWidth().clickable { pick(option.mode) }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = option.mode == current, onClick = { pick(option.mode) })
                        // The weight lets the two texts take the space the radio button leaves.
                        Column(Modifier.weight(1f)) {
                            Text(stringResource(option.titleRes), style = MaterialTheme.typography.bodyLarge)
                            Text(stringResource(option.descriptionRes), style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant)
                        }
                    }
                }
            }
        },
    )
}

/** The built-in words, each on unless disabled (CalmSettings.disabledDefaultKeywords). */
@Composable
private fun BuiltinWordsDialog(settings: CalmSettings, toggles: ToggleTarget, open: MutableState<Any?>) {
    AlertDialog(
        onDismissRequest = { open.value = false },
        confirmButton = { TextButton(onClick = { open.value = false }) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(stringResource(R.string.notif_rules_builtin_words)) },
        text = {
            LazyColumn {
                // One row per built-in pattern. A word counts as on unless its pattern is in
                // disabledDefaultKeywords.
                items(KeywordFilters.patterns) { item ->
                    val word = item as KeywordPattern
                    val on = !settings.disabledDefaultKeywords.contains(word.pattern)
                    // The row and its checkbox both call the same toggle. The check mark follows
                    // settings alone, so it changes only once the new settings come back through
                    // the state.
                    Row(
                        Modifier.fillMaxWidth().clickable { toggles.toggleBuiltinWord.invoke(word.pattern) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(word.label, Modifier.weight(1f))
                        Checkbox(checked = on, onCheckedChange = { toggles.toggleBuiltinWord.invoke(word.pattern) })
                    }
                }
            }
        },
    )
}

/** The feedback templates: which app and topic each one shows or hides, with its remove button. */
@Composable
private fun TemplatesDialog(state: PolicyUiState, toggles: ToggleTarget, open: MutableState<Any?>) {
    // The map entries become a list so the lazy items can index them, and each entry's key is what
    // removal uses.
    val templates = (state.settings.feedbackTemplates as Map<*, *>).entries.toList()
    AlertDialog(
        onDismissRequest = { open.value = false },
        confirmButton = { TextButton(onClick = { open.value = false }) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(stringResource(R.string.notif_rules_templates, templates.size)) },
        text = {
            LazyColumn {
                items(templates) { item ->
                    val key = item.key
                    val template = item.value as DecisionEntry
                    // The app by its installed label, else by its package.
                    val app = state.apps.firstOrNull { (it as? InstalledApp)?.packageName == template.packageName } as InstalledApp?
                    val label = app?.label ?: template.packageName
                    // A stored topic name that matches no Category leaves category null, and the
                    // row then shows the decision text on its own.
                    val category = Category.entries.firstOrNull { it.name == template.category }
                    // Any decision other than SHOW is worded as muted.
                    val decision = if (template.decision == Decision.SHOW) R.string.reason_allowed_template else R.string.reason_muted_template
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            Text(label, style = MaterialTheme.typography.bodyLarge)
                            val detail = stringResource(decision)
                            Text(
                                if (category != null) detail + " · " + stringResource(CategoryTitles.titleRes(category)) else detail,
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                        // Removal passes the template's map key, not its DecisionEntry.
                        TextButton(onClick = { toggles.removeTemplate.invoke(key) }) {
                            Text(stringResource(R.string.notif_rules_remove, label))
                        }
                    }
                }
            }
        },
    )
}

/**
 * The journal tab: the recorded notifications in their sections (by day or topic), or why there
 * are none. A new tab request (the digest's tap) starts the list at its top, the newest entries.
 */
@Composable
fun NotificationJournalTab(
    state: PolicyUiState,
    accessGranted: Boolean,
    journalActions: JournalActions,
    tabRequest: Int,
    messageHost: SnackbarHostState,
) {
    val journal = state.journal
    val listState = rememberLazyListState()
    // The effect also runs when the page first enters composition, so opening the journal always
    // starts at the first item.
    LaunchedEffect(tabRequest) { listState.scrollToItem(0) }
    // The app picker flag is plain remembered, so it is closed again after recreation.
    val appPickerOpen = remember { mutableStateOf(false) }

    val vm: PolicyViewModel = viewModel()
    val context = LocalContext.current
    // A row's tap hands its entry here; its notification's own tap intent is then sent.
    val openAction = remember { mutableStateOf<Any?>(null) }
    val snoozeAction = remember { mutableStateOf<Any?>(null) }
    val dismissAction = remember { mutableStateOf<Any?>(null) }
    // The effect is keyed on the tapped entry. Setting the value back to null after openEntry
    // means a second tap on the same entry changes the key again and reopens it. The run for null
    // returns at once.
    LaunchedEffect(openAction.value) {
        val entry = openAction.value as JournalEntry? ?: return@LaunchedEffect
        vm.openEntry(entry)
        openAction.value = null
    }
    // The icon provider is rebuilt only when vm or the actions bundle changes.
    val provider = remember(vm, journalActions) { IconProvider(vm, journalActions) }
    // The format shows day, short month and 24-hour time in the default locale, which is read once
    // when the page enters composition.
    val dateFormat = remember { java.text.SimpleDateFormat("d MMM HH:mm", java.util.Locale.getDefault()) }
    val redacted = remember { SystemRedactedTextsReference.INSTANCE.invoke() as Set<String> }
    LazyColumn(Modifier.fillMaxSize(), listState) {
        // Fixed item keys sit beside the group keys in one list, so the keys of the items in this
        // list must all differ from one another.
        item(key = "journal-controls") { JournalControls(state, journalActions) }
        if (journal.emptyReason != EmptyReason.NONE) {
            // The empty-state item is shown whenever emptyReason is not NONE, and it is added
            // above any sections that are still present.
            item(key = "journal-empty") {
                JournalUiKt.JournalEmptyState(journal.emptyReason, journal.shownCount, journalActions.showAll,
                    { appPickerOpen.value = true }, currentComposer, 0)
            }
        }
        for (section in journal.grouped) {
            val group = section as NotificationGroup
            item(key = group.key) { RulesTitle(group.title) }
            // One row per entry, each worded by NotificationExplanationRenderer.
            val rows = group.entries.map { NotificationGroup((it as JournalEntry).key, group.title, listOf(it)) }
            // A renderer is built for each section while the list content is being built, sharing
            // the date format, redacted texts and the open, snooze and dismiss states.
            val renderer = NotificationExplanationRenderer(rows, dateFormat, state.settings, redacted, emptySet<Any?>(),
                context, openAction, snoozeAction, provider, dismissAction)
            // Entry rows are added by index without keys, so their item identity depends on
            // position.
            items(rows.size) { index -> renderer.invoke(this, index, currentComposer, 0) }
        }
        item(key = "journal-settings") { JournalSettings(state.settings, journalActions, vm) }
    }

    if (appPickerOpen.value) JournalAppsDialog(journal, journalActions) { appPickerOpen.value = false }
}

/**
 * The journal's filter (all, hidden, shown), the since chip of a digest's link, and its export and
 * clear buttons.
 */
@Composable
private fun JournalControls(state: PolicyUiState, actions: JournalActions) {
    val view = state.journal.view
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((filter, label) in listOf(
                ItemPlacer.ALL to R.string.notif_journal_filter_all,
                ItemPlacer.BLOCKED to R.string.notif_journal_filter_hidden,
                ItemPlacer.ALLOWED to R.string.notif_journal_filter_shown,
            )) {
                // A chip is selected when its filter equals the view's, and a tap hands that
                // filter to setFilter.
                FilterChip(selected = view.filter == filter, onClick = { actions.setFilter.invoke(filter) }, label = { Text(stringResource(label)) })
            }
        }
        // The top-app strip: the apps with the most entries, each a JournalUiKt.TopAppItem; a tap
        // narrows the list to the selected.
        if (state.journal.strip.isNotEmpty()) {
            // The strip is shown only when it has apps.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(vertical = 8.dp)) {
                items(state.journal.strip) { item ->
                    val app = (item as JournalStripAppState).app
                    // An app is marked selected when its package is in selectedApps, and a tap
                    // toggles that membership.
                    JournalUiKt.TopAppItem(item, view.filter, app.packageName in view.selectedApps,
                        { actions.toggleApp.invoke(app.packageName) }, currentComposer, 0)
                }
            }
        }
        val since = view.sinceFilter
        if (since != null) {
            // since is a time in milliseconds, shown only as a time of day in the device's 12- or
            // 24-hour format.
            val time = android.text.format.DateFormat.getTimeFormat(context).format(java.util.Date(since))
            InputChip(
                selected = true,
                onClick = { actions.clearSince.invoke() },
                label = { Text(stringResource(R.string.notif_journal_since, time)) },
                trailingIcon = { Text("\u2715") },
                modifier = Modifier.testTag("journal_since_chip"),
            )
        }
        Row {
            TextButton(onClick = { actions.export.invoke() }) { Text(stringResource(R.string.notif_journal_export)) }
            TextButton(onClick = { actions.clear.invoke() }) { Text(stringResource(R.string.notif_journal_clear)) }
        }
    }
}

/**
 * What the journal keeps (journalMode) and for how long, JournalUiKt.PrivacySection's row; a tap on
 * it opens the choices: the mode, 7, 30 or 90 days, or up to 1, 2 or 5 MB (TimerPresets).
 */
@Composable
private fun JournalSettings(settings: CalmSettings, actions: JournalActions, vm: PolicyViewModel) {
    val context = LocalContext.current
    // Whether the choices are open is saveable, so it survives recreation. A tap on the privacy
    // row flips it.
    val retentionOpen = rememberSaveable { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            JournalUiKt.PrivacySection(settings, { retentionOpen.value = !retentionOpen.value }, currentComposer, 0)
        }
        // While closed, the section shows only the privacy row.
        if (!retentionOpen.value) return@Column
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((mode, label) in listOf(
                RetainMode.OFF to R.string.notif_journal_store_off,
                RetainMode.HIDDEN_ONLY to R.string.notif_journal_store_hidden,
                RetainMode.ALL to R.string.notif_journal_store_all,
            )) {
                FilterChip(selected = settings.journalMode == mode, onClick = { actions.setJournalMode.invoke(mode) }, label = { Text(stringResource(label)) })
            }
        }
        RulesTitle(stringResource(R.string.notif_retention_title))
        // Days chips require limit by time and size chips require limit by size, so at most one
        // row has a selected chip. For example, with BY_SIZE and journalMaxBytes equal to one size
        // preset, only that size chip is selected, whatever journalRetentionDays holds.
        val bySize = settings.journalLimitMode == JournalLimitMode.BY_SIZE
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (days in TimerPresets.SHORT_DURATIONS) {
                val value = (days as Number).toInt()
                // Retention by days goes straight to the view model rather than through
                // JournalActions.
                FilterChip(selected = !bySize && settings.journalRetentionDays == value, onClick = { vm.setRetentionDays(value) },
                    label = { Text(stringResource(R.string.notif_retention_days, value)) })
            }
        }
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (bytes in TimerPresets.LONG_DURATIONS) {
                val value = (bytes as Number).toLong()
                // The size preset is shown as a short localized file size, and a tap sets it
                // through the view model.
                FilterChip(selected = bySize && settings.journalMaxBytes == value, onClick = { vm.setRetentionBytes(value) },
                    label = { Text(android.text.format.Formatter.formatShortFileSize(context, value)) })
            }
        }
    }
}

/** The journal's apps (its top-app strip), each selected or not; the list shows only the selected. */
@Composable
private fun JournalAppsDialog(journal: JournalDerivedState, actions: JournalActions, close: () -> Unit) {
    val selected = journal.view.selectedApps
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(onClick = close) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(stringResource(R.string.notif_journal_pick_apps)) },
        text = {
            LazyColumn {
                // The choices are the apps of the top-app strip. Tapping a row or its checkbox
                // toggles the same package.
                items(journal.strip) { item ->
                    val app = (item as JournalStripAppState).app
                    Row(
                        Modifier.fillMaxWidth().clickable { actions.toggleApp.invoke(app.packageName) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(app.appName, Modifier.weight(1f))
                        Checkbox(checked = app.packageName in selected, onCheckedChange = { actions.toggleApp.invoke(app.packageName) })
                    }
                }
            }
        },
    )
}
