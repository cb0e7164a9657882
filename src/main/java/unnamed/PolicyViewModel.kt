package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.lornetor.app.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ExperimentalCoroutinesApi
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
    actionContext: UnlimitedActionContext,
    context: Context,
    val scope: WorkDispatcher,
) : BaseViewModel() {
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
        lazy(::redactedTexts)

    var labels: Map<*, *>

    val uiState: StateFlow<PolicyUiState>

    init {
        val items = actionContext.items
        val settingsFlow = owner.settingsFlow()
        val apps = repository.apps
        val selectionFlow = combine(settingsFlow, apps, items) { settings, entries, installed -> kotlin.Triple(settings, entries, installed) }
        val policyStep = PolicyFlowStep(this, null, 1.toByte())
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
            ) { entries, journalMode, view, _ -> kotlin.Triple(entries, journalMode, view) }
        val listStep = PolicyFlowStep(this, null, 0.toByte())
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
        state: PolicyRecord,
    ) {
        // The given record goes into the snackbar's undo action.
        showUndoSnackbar(
            StringResource(R.string.notif_policy_updated, listOf(packageName)),
            { restorePolicy(state) },
        )
    }

    fun launchSetting(setting: String, state: STFNFormat): TaskHandle {
        // The task gets the app list as it is at launch, not later updates.
        val apps = repository.apps.value as List<*>
        return viewModelScope.launch { changeMode(setting, state, apps) }
    }

    suspend fun fetchValue(setting: String, fallback: STFNFormat): Any? {
        val state = Ref.ObjectRef<Any?>()
        // The holder starts at SMART rather than fallback; whatever FormatUpdater leaves in it is
        // what gets returned.
        state.element = STFNFormat.SMART
        owner.update(FormatUpdater(state, setting, fallback))
        return state.element
    }

    fun tryAddItem(
        entry: AppInfo2,
        setting: String,
        scopeMode: STFNFormat,
    ): TaskHandle? {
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
    private suspend fun changeMode(packageName: String, mode: STFNFormat, entries: List<*>) {
        val previous = fetchValue(packageName, mode) as STFNFormat
        if (previous == mode) return
        val label = entries.firstNotNullOfOrNull { (it as? JournalEntry)?.takeIf { e -> e.packageName == packageName }?.appLabel }
        val topicRules = owner.settingsFlow().value.appTopicRules[packageName] as Map<*, *>? ?: emptyMap<Any?, Any?>()
        showPolicyUpdated(label ?: packageName, AppPolicyChange(packageName, previous, mode, topicRules, topicRules))
    }

    /**
     * Adds an app's exception with [mode]. The package leaves the pending set whether or not the
     * store took the change; only a stored one is announced, with [label], and marked as added.
     */
    private suspend fun addApp(label: String, mode: STFNFormat, app: AppInfo2) {
        val packageName = app.packageName
        val previous =
            try {
                fetchValue(packageName, mode) as STFNFormat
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
            owner.update(FormatUpdater(Ref.ObjectRef(), change.packageName, change.previousMode ?: STFNFormat.SMART))
            if (change.previousTopicRules != change.topicRules) {
                owner.update(TopicRulesRestore(change.packageName, change.previousTopicRules))
            }
        }
    }
}
