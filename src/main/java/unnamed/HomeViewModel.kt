/*
 * Backs the home screen by folding the stored layout, installed apps, category assignments, usage
 * stats and blocked-notification rows into one HomeUiState StateFlow, while one-off snackbar and
 * toast events travel separately through a buffered channel. App grouping runs first on
 * flowDispatcher and is deduplicated before feeding the outer combine. Three coroutines are
 * launched on viewModelScope during construction. Add, resize and initial-layout calls read the
 * stored layout, call callbacks.operations, and write back through repository.update.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornetor.app.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel(
    val repository: HomeRepository,
    val callbacks: HomeLayoutCallbacks,
    val layoutStore: StoreHolder<*>,
    val prefsStore: StoreHolder<InstalledAppsRepository>,
    val configStore: StoreHolder<AppUsageTracker>,
    recomputer: CategoryRepository,
    statusSource: NotificationJournal,
    context: Context,
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    flowDispatcher: CoroutineDispatcher,
) : ViewModel(), DockHost {

    @JvmField val dropHandler = DropHandler(callbacks, repository, scope)

    val categoryAssignments = recomputer.assignments

    /**
     * trySend never suspends, so when the buffer is full an event is dropped.
     */
    val channel = Channel<Any>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to only one collector, so two collectors would split the
     * events between them.
     */
    val events = channel.receiveAsFlow()

    @Volatile
    @JvmField
    var gridSize = LayoutSize(5, 6)

    /**
     * The blocked combine ignores this value, so only a change to it re-runs blockedSummary and
     * re-reads listener access.
     */
    val pendingCount = MutableStateFlow(0)

    /** Usage access and notification listener access, read again on each refresh. */
    val usageAccess = PermissionStatusProvider(context, 0)
    val listenerAccess = PermissionStatusProvider(context, 1)

    /** Today's use of the apps for the usage widgets; HomeJob kind 1 keeps it current. */
    val usage = MutableStateFlow(UsageStats(false, emptyList()))

    /**
     * The blocked-notifications widget's rows and status. The minute tick reads listener access
     * again, so granting it shows within a minute.
     */
    val blocked =
        combine(statusSource.emittedEntries, repository.state(), pendingCount) { entries, settings, _ ->
            blockedSummary(entries as List<*>, settings, listenerAccess.invoke() as Boolean)
        }

    val uiState: StateFlow<HomeUiState>

    init {
        @Suppress("UNCHECKED_CAST")
        val apps = prefsStore.store.appsFlow as StateFlow<List<*>>
        // distinctUntilChanged stops an equal grouping from re-emitting, and flowOn moves
        // groupApps and the upstream reads onto flowDispatcher.
        val content =
            combine(
                repository.state(),
                apps,
                categoryAssignments,
                ::groupApps,
            ).distinctUntilChanged()
                .flowOn(flowDispatcher)
                .stateIn(viewModelScope, SharingStarted.Eagerly, HomeContent(emptyList(), emptyMap()))
        // The initial value takes the current state, apps and usage, so the first frame shows them
        // before combine emits, with empty groups and notifications until then.
        uiState =
            combine(
                repository.state(),
                apps,
                usage,
                content,
                blocked,
                ::homeUiState,
            ).stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                HomeUiState(
                    repository.state().value,
                    apps.value,
                    usage.value,
                    emptyMap<String, List<String>>(),
                    emptyList<String>(),
                    emptyList<JournalEntry>(),
                    ThemeColors.OK,
                ),
            )
        viewModelScope.launch(block = PeriodicTicker(this, 0))
        viewModelScope.launch(block = HomeSyncJob(this, null, 1))
        viewModelScope.launch(block = HomeJob(this, null, 1))
    }

    /**
     * Any exception from add becomes null and returns without a message, so repository.update only
     * runs after a successful call.
     */
    suspend fun addToHome(id: String, size: LayoutSize) {
        val result =
            runCatching { callbacks.operations.add(id, size.rows, size.columns) }.getOrNull()
                ?: return
        repository.update(AddedItemUpdate(id))
        showAddResult(result, true)
    }

    suspend fun ensureInitialLayout() {
        val state = repository.store.read()
        val apps = prefsStore.store.appsFlow.value as List<*>
        // The layout is seeded only when nothing is visible and apps exist; an empty layout with
        // no apps stays empty.
        if (HomeLayout.getVisibleItems(state).isEmpty() && !apps.isEmpty()) {
            repository.update(InitialLayoutUpdate(apps, categoryAssignments.value, gridSize.rows))
        }
    }

    fun showMessage(res: Int) {
        showSnackbar(SnackbarMessage(StringResource(res)))
    }

    /**
     * With showSuccess false an ADDED result shows nothing, and UNAVAILABLE never shows a message.
     */
    fun showAddResult(result: ChangeKind, showSuccess: Boolean) {
        when (result) {
            ChangeKind.ADDED -> {
                if (showSuccess) {
                    showMessage(R.string.home_added)
                }
            }

            ChangeKind.ALREADY_ADDED -> showMessage(R.string.home_already_added)
            ChangeKind.NO_SPACE -> showMessage(R.string.home_no_space)
            ChangeKind.UNAVAILABLE -> {}
        }
    }

    suspend fun checkGridFits(size: LayoutSize) {
        val state = repository.store.read()
        val items = HomeLayout.getVisibleItems(state)
        // Resize is requested only when at least one visible item falls outside the new size, and
        // a failure is swallowed by runCatching.
        if (items.any { !HomeLayout.fitsWithin(it as AppItem, size.columns, size.rows) }) {
            runCatching { callbacks.operations.resize(size.columns, size.rows) }
        }
    }

    override fun showSnackbar(message: SnackbarMessage) {
        channel.trySend(SnackbarEvent(message))
    }

    /**
     * Widgets report through toasts (WidgetPicker.showAddResultToast), and a successful add shows nothing.
     */
    fun showWidgetAddResult(result: ChangeKind) {
        channel.trySend(ToastEvent(result))
    }

    /** Runs a picker's task (DeferredActionThunk's DropResolveTask) on this model's scope. */
    fun launchAction(block: suspend (CoroutineScope) -> Unit) {
        // The block runs on viewModelScope, so it is cancelled when the model is cleared.
        viewModelScope.launch(block = block)
    }
}
