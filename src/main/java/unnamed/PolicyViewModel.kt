package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetor.app.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

// mapLatest: a new input cancels the step still working on the previous one.
@OptIn(ExperimentalCoroutinesApi::class)
class PolicyViewModel(
    val owner: AppSettings,
    val repository: NotificationJournal,
    actionContext: InstalledAppsRepository,
    context: Context,
    val scope: CoroutineDispatcher,
) : ViewModel() {
    var label: String? = null
    var entries: List<*>? = null

    val prefs = ResourceProvider(context)

    // The clock that the journal's day labels and the feedback templates read.
    val dismissAction: () -> Long = { System.currentTimeMillis() }

    val eventChannel = Channel<Any>(Channel.BUFFERED)

    val eventFlow =
        eventChannel.receiveAsFlow()

    val stateFlow =
        MutableStateFlow(JournalView())

    val counterFlow =
        MutableStateFlow(0)

    val uiFlow =
        MutableStateFlow(
            PendingApps(emptyList(), 0L, null),
        )

    val stateHolder =
        lazy(SystemRedactedTextsReference.INSTANCE as () -> Set<String>)

    var labels: Map<*, *>

    val uiState: StateFlow<PolicyUiState>

    init {
        val items = actionContext.items
        val settingsFlow = owner.settingsFlow()
        val apps = repository.apps
        val selectionFlow = combine(settingsFlow, apps, items) { settings, entries, installed -> kotlin.Triple(settings, entries, installed) }
        val policyStep = FilteredNotificationsUseCase(this, null, 1.toByte())
        val policyFlow =
            selectionFlow.mapLatest { policyStep.step(it) }
                .flowOn(scope)
        val noLabels = emptyMap<Any?, Any?>()
        labels = noLabels
        val appListFlow =
            combine(
                apps,
                owner.settingsFlow().map { it.journalMode }.distinctUntilChanged(),
                stateFlow,
                counterFlow,
                // The journal's entries, mode and view as one Triple; the counter only makes it run again.
                ListCombineContinuation(5, null) as suspend (Any?, Any?, Any?, Any?) -> Any?,
            )
        val listStep = FilteredNotificationsUseCase(this, null, 0.toByte())
        val listFlow =
            appListFlow.mapLatest { listStep.step(it) }
                .flowOn(scope)
        // Merges settings, both derived flows and the pending additions into one screen state.
        val combined =
            combine(
                selectionFlow,
                policyFlow,
                listFlow,
                uiFlow,
            ) { (settings, entries, installed), policy, journal, pending ->
                policy as NotificationsState
                PolicyUiState(settings, entries as List<*>, installed as List<*>, policy.recentByApp, policy.tiles,
                    journal as JournalDerivedState, pending.apps, pending.addedId, pending.added)
            }
        // Current values are read directly so uiState has a complete state before combined first
        // emits; these casts assume both flows expose a state.
        val settings = owner.settingsFlow().value
        val appList = apps.value as List<*>
        val itemList = items.value as List<*>
        val emptyEntries = emptyList<Any?>()
        val screenState =
            JournalDerivedState(JournalView(), emptyEntries, emptyEntries, emptyEntries, EmptyReason.NONE, emptyEntries, 0, emptySet<Any?>())
        val initialState =
            PolicyUiState(settings, appList, itemList, noLabels, emptyEntries, screenState, emptyList(), 0L, null)
        uiState = combined.stateIn(viewModelScope, SharingStarted.Eagerly, initialState)
        // A digest's link starts the journal at the digest's window; each request is taken once.
        viewModelScope.launch {
            NotificationUrlsKt.parser.pending.collect { request ->
                if (request != null && NotificationUrlsKt.parser.pending.compareAndSet(request, null)) {
                    val view = stateFlow.value
                    setJournalView(JournalView(view.filter, view.groupMode, view.query, view.selectedApps, request.since))
                }
            }
        }
    }

    /** The screen state under the name the Java screen reads. */
    @JvmField
    val state = uiState

    companion object {
        @JvmStatic
        fun findEnumByName(enumName: String): Any {
            // Names must match a Category entry exactly, case included; any other name yields an
            // empty string, hence the Any return type.
            val catEnum = Category.entries.firstOrNull { it.name == enumName }
            if (catEnum != null) {
                return StringResource(CategoryTitles.titleRes(catEnum))
            }
            return ""
        }
    }

    fun showPolicyUpdated(
        packageName: String,
        state: AppPolicyChange,
    ) {
        // The given record goes into the snackbar's undo action.
        showUndoSnackbar(
            StringResource(R.string.notif_policy_updated, listOf(packageName)),
            { restorePolicy(state) },
        )
    }

    fun launchSetting(setting: String, state: AppMode): Job {
        // The task gets the app list as it is at launch, not later updates.
        val apps = repository.apps.value as List<*>
        return viewModelScope.launch { changeMode(setting, state, apps) }
    }

    suspend fun fetchValue(setting: String, fallback: AppMode): Any? {
        val state = Ref.ObjectRef<Any?>()
        // The holder starts at SMART rather than fallback; whatever FormatUpdater leaves in it is
        // what gets returned.
        state.element = AppMode.SMART
        owner.update(FormatUpdater(state, setting, fallback))
        return state.element
    }

    fun tryAddItem(
        entry: InstalledApp,
        setting: String,
        scopeMode: AppMode,
    ): Job? {
        val app = entry
        // A package already pending is not added again, and no task is launched for it.
        if (uiFlow.value.apps.contains(app.packageName)) return null
        // Compare-and-set retries whenever uiFlow changed between read and write, so a concurrent
        // update is never overwritten.
        while (true) {
            val current = uiFlow.value
            if (uiFlow.compareAndSet(current, current.copy(apps = current.apps + app.packageName))) break
        }
        return viewModelScope.launch { addApp(setting, scopeMode, app) }
    }

    fun showSnackbar(
        message: StringResource,
        actionLabel: StringResource?,
        undoAction: Function0<Unit>?,
    ) {
        val state =
            SnackbarMessage(
                message = message,
                actionLabel = actionLabel,
                undoAction = undoAction,
            )
        // trySend never suspends; its result is not checked, so an event the channel refuses is
        // dropped.
        eventChannel.trySend(SnackbarEvent(state))
    }

    fun showUndoSnackbar(
        message: StringResource,
        undoAction: Function0<Unit>?,
    ) {
        // Undo snackbars always use the action_undo label.
        showSnackbar(
            message = message,
            actionLabel = StringResource(R.string.action_undo),
            undoAction = undoAction,
        )
    }

    /**
     * Gives an app a mode and offers undo when that changed anything. The message names the app
     * by the label its journal entries carry, else by its package.
     */
    private suspend fun changeMode(packageName: String, mode: AppMode, entries: List<*>) {
        val previous = fetchValue(packageName, mode) as AppMode
        if (previous == mode) return
        val label = entries.firstNotNullOfOrNull { (it as? JournalEntry)?.takeIf { e -> e.packageName == packageName }?.appLabel }
        val topicRules = owner.settingsFlow().value.appTopicRules[packageName] as Map<*, *>? ?: emptyMap<Any?, Any?>()
        showPolicyUpdated(label ?: packageName, AppPolicyChange(packageName, previous, mode, topicRules, topicRules))
    }

    /**
     * Adds an app's exception with [mode]. The package leaves the pending set whether or not the
     * store took the change; only a stored one is announced, with [label], and marked as added.
     */
    private suspend fun addApp(label: String, mode: AppMode, app: InstalledApp) {
        val packageName = app.packageName
        val previous =
            try {
                fetchValue(packageName, mode) as AppMode
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                null
            }
        while (true) {
            val current = uiFlow.value
            val next =
                if (previous == null) current.copy(apps = current.apps - packageName)
                else PendingApps(current.apps - packageName, current.addedId + 1, packageName)
            if (uiFlow.compareAndSet(current, next)) break
        }
        if (previous == null || previous == mode) return
        val topicRules = owner.settingsFlow().value.appTopicRules[packageName] as Map<*, *>? ?: emptyMap<Any?, Any?>()
        showPolicyUpdated(label, AppPolicyChange(packageName, previous, mode, topicRules, topicRules))
    }

    /** Puts back the mode and, when they changed too, the topic rules that [change] replaced. */
    private fun restorePolicy(change: AppPolicyChange) {
        viewModelScope.launch {
            owner.update(FormatUpdater(Ref.ObjectRef(), change.packageName, change.previousMode ?: AppMode.SMART))
            if (change.previousTopicRules != change.topicRules) {
                owner.update(TopicRulesRestore(change.packageName, change.previousTopicRules))
            }
        }
    }

    /**
     * Adds a hiding word typed in the rules tab. The text is trimmed; blank text is not added and
     * gives false, so the field keeps it.
     */
    fun addKeyword(word: String): Boolean {
        val trimmed = word.trim()
        if (trimmed.isEmpty()) return false
        launchKeywordAction(trimmed, 1)
        return true
    }

    /** Adds an allowing word typed in the rules tab, as addKeyword does. */
    fun addAllowKeywordFromRules(word: String): Boolean {
        val trimmed = word.trim()
        if (trimmed.isEmpty()) return false
        launchKeywordAction(trimmed, 0)
        return true
    }

    /** Removes a hiding word; the snackbar's undo puts it back. */
    fun removeKeyword(word: String) {
        launchKeywordAction(word, 6)
    }

    fun removeAllowKeyword(word: String) {
        launchKeywordAction(word, 4)
    }

    fun restoreKeyword(word: String) {
        launchKeywordAction(word, 3)
    }

    fun restoreAllowKeyword(word: String) {
        launchKeywordAction(word, 2)
    }

    /**
     * Allows a word from a journal entry. Only a word that was not allowed yet is announced with
     * an undo; otherwise the message comes without one.
     */
    fun allowKeyword(word: String) {
        viewModelScope.launch {
            var added = false
            owner.update { settings ->
                added = word !in (settings.allowKeywords as List<*>)
                settings.addAllowKeyword(word)
            }
            val text = StringResource(R.string.notif_allow_keyword_added, listOf(word))
            if (added) {
                showUndoSnackbar(text) { viewModelScope.launch { owner.update { it.removeAllowKeyword(word) } } }
            } else {
                showSnackbar(text, null, null)
            }
        }
    }

    /** Lets every notification of an app through, from the journal; the change is offered for undo. */
    fun allowApp(entry: JournalEntry) {
        val packageName = entry.packageName
        val label = entry.appLabel
        viewModelScope.launch {
            val previous = fetchValue(packageName, AppMode.ALLOW_ALL) as AppMode
            val empty = emptyMap<Any?, Any?>()
            showPolicyUpdated(label, AppPolicyChange(packageName, previous, AppMode.ALLOW_ALL, empty, empty))
        }
    }

    /** Mask bit 8 (filterEnabled) is clear, so only the switch changes. */
    fun setFilterEnabled(enabled: Boolean) {
        viewModelScope.launch {
            owner.update {
                CalmSettings.copy(it, null, null, null, enabled, null, null, false, null, null, null, null, null, null,
                    0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null,
                    false, null, 0L, null, -9, 16383)
            }
        }
    }

    /** Mask bit 256 (builtinKeywordsEnabled) is clear, so only the switch changes. */
    fun setBuiltinKeywordsEnabled(enabled: Boolean) {
        viewModelScope.launch {
            owner.update {
                CalmSettings.copy(it, null, null, null, false, null, null, enabled, null, null, null, null, null, null,
                    0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null,
                    false, null, 0L, null, -257, 16383)
            }
        }
    }

    /** Disables a built-in word (its pattern), or enables it again (mask bit 512, disabledDefaultKeywords). */
    fun toggleBuiltinWord(pattern: String) {
        viewModelScope.launch {
            owner.update {
                val disabled = LinkedHashSet<Any?>(it.disabledDefaultKeywords)
                if (!disabled.remove(pattern)) disabled.add(pattern)
                CalmSettings.copy(it, null, null, null, false, null, null, false, disabled, null, null, null, null, null,
                    0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null,
                    false, null, 0L, null, -513, 16383)
            }
        }
    }

    /** Mutes a built-in topic (its key), or unmutes it (mask bit 16384, mutedNotifCategories). */
    fun toggleTopic(key: String) {
        viewModelScope.launch {
            owner.update {
                val muted = LinkedHashSet<Any?>(it.mutedNotifCategories)
                if (!muted.remove(key)) muted.add(key)
                CalmSettings.copy(it, null, null, null, false, null, null, false, null, null, null, null, null, muted,
                    0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null,
                    false, null, 0L, null, -16385, 16383)
            }
        }
    }

    /** Removes one feedback template (its key, mask bit 8192). */
    fun removeTemplate(key: String) {
        viewModelScope.launch {
            owner.update {
                val templates = LinkedHashMap<Any?, Any?>(it.feedbackTemplates)
                templates.remove(key)
                CalmSettings.copy(it, null, null, null, false, null, null, false, null, null, null, null, templates, null,
                    0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null,
                    false, null, 0L, null, -8193, 16383)
            }
        }
    }

    /** What the journal keeps (mask bit 524288, journalMode). */
    fun setJournalMode(mode: RetainMode) {
        viewModelScope.launch {
            owner.update {
                CalmSettings.copy(it, null, null, null, false, null, null, false, null, null, null, null, null, null,
                    0, null, 0L, mode, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null,
                    false, null, 0L, null, -524289, 16383)
            }
        }
    }

    /**
     * Stores the user's correction of a journal entry as a feedback template (keyed like the
     * explanation renderer reads it, mask bit 8192): a hidden entry should show, a shown one should
     * hide, so that like notifications follow it.
     */
    fun giveFeedback(entry: JournalEntry) {
        val decision = if (entry.blocked) Decision.SHOW else Decision.HIDE
        viewModelScope.launch {
            owner.update {
                val templates = LinkedHashMap<Any?, Any?>(it.feedbackTemplates)
                templates[TextKeys.sha256Key(entry.packageName, entry.title, entry.text)] =
                    DecisionEntry(decision, entry.category, entry.packageName, dismissAction())
                CalmSettings.copy(it, null, null, null, false, null, null, false, null, null, null, null, templates, null,
                    0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null,
                    false, null, 0L, null, -8193, 16383)
            }
        }
    }

    /** The journal list's view: its filter, grouping, search, selected apps and since time. */
    fun setJournalView(view: JournalView) {
        stateFlow.value = view
    }

    /** Drops what narrows the journal list beyond its filter: the selected apps and the since time. */
    fun dismissNarrowing() {
        val view = stateFlow.value
        setJournalView(JournalView(view.filter, view.groupMode, view.query, emptySet(), null))
    }

    /** Empties the journal; the snackbar's undo writes the cleared entries back. */
    fun clearJournal() {
        @Suppress("UNCHECKED_CAST")
        val cleared = repository.apps.value as List<JournalEntry>
        viewModelScope.launch {
            val failed =
                try {
                    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { repository.clear() }
                    false
                } catch (e: Exception) {
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    true
                }
            if (failed) {
                showSnackbar(StringResource(R.string.notif_journal_clear_failed), null, null)
            } else {
                showUndoSnackbar(StringResource(R.string.notif_journal_cleared)) {
                    viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) { repository.addAll(cleared) }
                }
            }
        }
    }

    /**
     * Sends the original notification's tap intent, which the journal keeps while the process
     * runs; false when there is none (an entry from before a restart) or it was cancelled.
     */
    fun openEntry(entry: JournalEntry): Boolean {
        val intent = repository.contentIntents[entry.packageName + "|" + entry.timestamp] ?: return false
        return try {
            intent.contentIntent.send()
            true
        } catch (e: android.app.PendingIntent.CanceledException) {
            false
        }
    }

    /** The user's word on an entry (CORRECT, IMPORTANT or SHOULD_HIDE), kept in the journal with it. */
    fun setEntryFeedback(entry: JournalEntry, feedback: String) {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) { repository.setFeedback(entry, feedback) }
    }

    /** Keeps the journal for days (7, 30 or 90; mask bits 65536 and 131072). */
    fun setRetentionDays(days: Int) {
        viewModelScope.launch {
            owner.update {
                CalmSettings.copy(it, null, null, null, false, null, null, false, null, null, null, null, null, null,
                    days, JournalLimitMode.BY_TIME, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null,
                    false, null, 0L, null, -196609, 16383)
            }
        }
    }

    /** Keeps the journal up to a size (1, 2 or 5 MB; mask bits 131072 and 262144). */
    fun setRetentionBytes(bytes: Long) {
        viewModelScope.launch {
            owner.update {
                CalmSettings.copy(it, null, null, null, false, null, null, false, null, null, null, null, null, null,
                    0, JournalLimitMode.BY_SIZE, bytes, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null,
                    false, null, 0L, null, -393217, 16383)
            }
        }
    }

    /** The digest on or off (mask1 bit 1024); the digest job moves its alarm. */
    fun setDigestEnabled(enabled: Boolean) {
        viewModelScope.launch {
            owner.update {
                CalmSettings.copy(it, null, null, null, false, null, null, false, null, null, null, null, null, null,
                    0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null,
                    enabled, null, 0L, null, -1, 16383 and 1024.inv())
            }
        }
    }

    /**
     * The digest times (minutes of the day, at most three, mask1 bit 2048), kept in order; the
     * digest job moves its alarm.
     */
    fun setDigestTimes(times: List<Int>) {
        viewModelScope.launch {
            owner.update {
                CalmSettings.copy(it, null, null, null, false, null, null, false, null, null, null, null, null, null,
                    0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null,
                    false, times.distinct().sorted().take(3), 0L, null, -1, 16383 and 2048.inv())
            }
        }
    }

    /** Asks the screen to pick the file the journal is exported to. */
    fun exportJournal() {
        eventChannel.trySend(ExportRequest("journal.ndjson"))
    }

    /** The journal as exported: one JSON line per entry, as the journal file stores them. */
    @Suppress("UNCHECKED_CAST")
    fun exportText(): String =
        (repository.apps.value as List<JournalEntry>).joinToString("\n", postfix = "\n") { repository.encode(it) }
}
