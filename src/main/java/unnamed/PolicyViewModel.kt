package unnamed

import android.content.Context
import com.lornetor.app.R
import kotlinx.coroutines.flow.MutableStateFlow

class PolicyViewModel(
    val owner: AppSettings,
    val repository: InstalledAppsRepository,
    actionContext: UnlimitedActionContext,
    context: Context,
    val scope: WorkDispatcher,
) : BaseViewModel() {
    var label: String? = null
    var entries: List<*>? = null

    val prefs = PrefsStore(context)

    val dismissAction: Function0<Unit> = DefaultAction.INSTANCE

    val eventChannel = CommonFunctions.createChannel(-2, 6, null)

    val eventFlow =
        EventFlowHolder(eventChannel)

    val stateFlow =
        MutableStateFlow(UiState())

    val counterFlow =
        MutableStateFlow(0)

    val uiFlow =
        MutableStateFlow(
            StringHandle(emptyList<Any?>(), 0L, null),
        )

    val stateHolder =
        LiveDataHolder(InitialValueFactory.INSTANCE)

    var labels: Map<*, *>

    val uiState: ReadonlyFlow

    init {
        val items = actionContext.items
        val settingsFlow = owner.settingsFlow()
        val apps = repository.apps
        val selectionFlow = FlowCombine.combine3(settingsFlow, apps, items, SelectionCombiner(4, null, 0.toByte()))
        val policyStep = PolicyFlowStep(this, null, 1.toByte())
        val defaultConcurrency = FlowDefaults.concurrency
        val policyMapper = LatestMapper(policyStep, null, 0.toByte())
        val policyFlow =
            FlowOps.runOn(
                LatestTransformFlow(policyMapper, selectionFlow, EmptyContext.INSTANCE, -2, OverflowMode.SUSPEND),
                scope,
            )
        val noLabels = EmptyMapping.INSTANCE
        labels = noLabels
        val appListFlow =
            FlowCombine.combine4(
                apps,
                FlowTransforms.distinct(SettingsSelector(owner.settingsFlow(), 10.toByte())),
                stateFlow,
                counterFlow,
                AppListCombiner(5, null),
            )
        val listStep = PolicyFlowStep(this, null, 0.toByte())
        val listMapper = LatestMapper(listStep, null, 0.toByte())
        val listFlow =
            FlowOps.runOn(
                LatestTransformFlow(listMapper, appListFlow, EmptyContext.INSTANCE, -2, OverflowMode.SUSPEND),
                scope,
            )
        // Merges settings, both derived flows and the pending additions into one screen state.
        val combined =
            FlowCombine.combine4(
                FlowCombine.combine3(owner.settingsFlow(), apps, items, SelectionCombiner(4, null, 1.toByte())),
                policyFlow,
                listFlow,
                uiFlow,
                UiStateCombiner(5, null, 2.toByte()),
            )
        val viewModelScope = CommonFunctions.scopeOf(this)
        // Current values are read directly so uiState has a complete state before combined first
        // emits; these casts assume both flows expose a state.
        val settings = (owner.settingsFlow() as ReadonlyFlow).state.value as SettingsSnapshot
        val appList = apps.state.value as List<*>
        val itemList = items.state.value as List<*>
        val emptyEntries = EmptyEntries.INSTANCE
        val screenState =
            ScreenState(UiState(), emptyEntries, emptyEntries, emptyEntries, SelectionMode.NONE, emptyEntries, 0, emptyList<Any?>())
        val initialState =
            PolicyUiState(settings, appList, itemList, noLabels, emptyEntries, screenState, emptyList<Any?>(), 0L, null)
        uiState = FlowSharing.stateIn(combined, viewModelScope, StartPolicy.DEFAULT, initialState)
    }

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
            StringResource(R.string.notif_policy_updated, CommonFunctions.listOfOne(packageName)),
            RestorePolicyAction(this, state, 9.toByte()),
        )
    }

    fun launchSetting(setting: String, state: SettingChange): TaskHandle {
        // The task gets the app list as it is at launch, not later updates.
        val apps = repository.apps.state.value as List<*>
        return CoroutineLauncher.launch(CommonFunctions.scopeOf(this), null, SettingChangeTask(this, setting, state, apps, null), 3)
    }

    suspend fun fetchValue(setting: String, fallback: STFNFormat): Any? {
        val state = ChangeHolder()
        // The holder starts at SMART rather than fallback; whatever FormatUpdater leaves in it is
        // what gets returned.
        state.value = STFNFormat.SMART
        owner.update(FormatUpdater(state, setting, fallback, 22.toByte()))
        return state.value
    }

    fun tryAddItem(
        entry: AppEntry,
        setting: String,
        scopeMode: SettingChange,
    ): TaskHandle? {
        val app = entry.info()
        // A package already pending is not added again, and no task is launched for it.
        if (uiFlow.value.apps.contains(app.packageName)) return null
        // Compare-and-set retries whenever uiFlow changed between read and write, so a concurrent
        // update is never overwritten.
        while (true) {
            val current = uiFlow.value
            if (uiFlow.compareAndSet(current, current.copy(apps = SetOps.plus(current.apps, app.packageName)))) break
        }
        return CoroutineLauncher.launch(CommonFunctions.scopeOf(this), null, AddAppTask(this, setting, scopeMode, entry, app, null), 3)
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
}
