package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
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
 * The notification screen's two pages (eb2 picks one by tab): the rules tab, whose rows
 * FilterListContent lays out, and the journal of recorded notifications.
 */

private val entryPadding = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)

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
    val exceptions = state.tiles.filter { (it as ExceptionEntry).isException() }
    // Only topics the user may mute are listed; their titles as the digest words them.
    val topics = LinkedHashMap<Any?, Any?>()
    for (category in Category.entries) {
        if (category.mutable) topics[category] = stringResource(CategoryTitles.titleRes(category))
    }
    val selectedException = remember { mutableStateOf<Any?>(null) }
    val appPickerOpen = rememberSaveable { mutableStateOf<Any?>(false) }
    val wordsOpen = rememberSaveable { mutableStateOf<Any?>(false) }
    val wordsHeader = remember { mutableIntStateOf(0) }
    val builtinEditorOpen = rememberSaveable { mutableStateOf<Any?>(false) }
    val ownWordText = rememberSaveable { mutableStateOf<Any?>("") }
    val allowWordText = rememberSaveable { mutableStateOf<Any?>("") }
    val templatesOpen = rememberSaveable { mutableStateOf<Any?>(false) }

    LazyColumn(Modifier.fillMaxSize()) {
        FilterListContent(
            exceptions, settings, accessGranted, toggles, topics, selectedException, appPickerOpen, wordsOpen,
            wordsHeader, builtinEditorOpen, ownWordText, allowWordText, templatesOpen, messageHost,
        ).invoke(this)
    }

    if (builtinEditorOpen.value == true) BuiltinWordsDialog(settings, toggles, builtinEditorOpen)
    if (templatesOpen.value == true) TemplatesDialog(state, toggles, templatesOpen)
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
                items(KeywordFilters.patterns) { item ->
                    val word = item as KeywordPattern
                    val on = !settings.disabledDefaultKeywords.contains(word.pattern)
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
                    val app = state.apps.firstOrNull { (it as? AppInfo2)?.packageName == template.packageName } as AppInfo2?
                    val label = app?.label ?: template.packageName
                    val category = Category.entries.firstOrNull { it.name == template.category }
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
    LaunchedEffect(tabRequest) { listState.scrollToItem(0) }
    val appPickerOpen = remember { mutableStateOf(false) }

    LazyColumn(Modifier.fillMaxSize(), listState) {
        if (journal.emptyReason != EmptyReason.NONE) {
            item(key = "journal-empty") {
                JournalUiKt.JournalEmptyState(journal.emptyReason, journal.shownCount, journalActions.showAll,
                    { appPickerOpen.value = true }, currentComposer, 0)
            }
        }
        for (section in journal.grouped) {
            val group = section as NotificationGroup
            item(key = group.key) { RulesTitle(group.title) }
            items(group.entries) { entry -> JournalEntryRow(entry as JournalEntry, journalActions) }
        }
    }

    if (appPickerOpen.value) JournalAppsDialog(journal, journalActions) { appPickerOpen.value = false }
}

/**
 * One recorded notification: its app, title, text and why it was hidden or shown, with its
 * actions: let the app through, and the user's correction (important for a hidden one, should hide
 * for a shown one).
 */
@Composable
private fun JournalEntryRow(entry: JournalEntry, actions: JournalActions) {
    val resources = LocalContext.current.resources
    Column(entryPadding) {
        Text(entry.appLabel, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
        if (entry.title.isNotBlank()) Text(entry.title, style = MaterialTheme.typography.bodyLarge)
        if (entry.text.isNotBlank()) {
            Text(entry.text, style = MaterialTheme.typography.bodyMedium, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
        Text(
            NotificationReasonsKt.reasonText(resources, entry),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        val feedback = NotificationReasonsKt.feedbackLabelRes(entry)
        if (feedback != null) {
            Text(stringResource(feedback), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary)
        }
        Row {
            TextButton(onClick = { actions.allowApp.invoke(entry) }) { Text(stringResource(R.string.notif_journal_allow_app)) }
            TextButton(onClick = { actions.giveFeedback.invoke(entry) }) {
                Text(stringResource(if (entry.blocked) R.string.notif_journal_important else R.string.notif_journal_should_hide))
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
