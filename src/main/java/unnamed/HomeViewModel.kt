package unnamed

import android.content.Context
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
    val prefsStore: StoreHolder<CategoryStore>,
    val configStore: StoreHolder<ConfigRepository>,
    val secondaryRepository: HomeRepository,
    recomputer: CategoryRecomputer,
    statusSource: StatusSource,
    context: Context,
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    flowDispatcher: CoroutineDispatcher,
) : BaseViewModel(), HomeActions {

    val dropHandler = DropHandler(callbacks, secondaryRepository, scope)

    val categoryAssignments = recomputer.assignments

    val recompute = recomputer::recompute

    val iconLoader = ContextTask(context, 0)

    val thumbnailLoader = ContextTask(context, 1)

    val itemTransform: ItemTransform = DefaultItemTransform

    val channel = Channel<Any>(Channel.BUFFERED)

    val events = channel.receiveAsFlow()

    /**
     * Volatile so a write on one thread is seen by reads on others.
     */
    @Volatile
    var gridSize = LayoutSize(5, 6)

    val pendingRequests = ArrayList<PendingRequest>()

    val pendingCount = MutableStateFlow(0)

    val filter =
        MutableStateFlow(
            run {
                val assignments = configStore.store.snapshot().assignments
                val customOrder = configStore.store.snapshot().customOrder
                // A custom order wins over the default one once it has entries
                val order = if (customOrder.isEmpty()) configStore.store.snapshot().defaultOrder else customOrder
                HomeFilter(assignments = assignments, order = order)
            },
        )

    val uiState: StateFlow<HomeUiState>

    init {
        val categories = prefsStore.store.categories
        val content =
            combine(
                repository.state(),
                categories,
                categoryAssignments,
                FilterFlow(filter, 0).distinctUntilChanged(),
                HomeInputCombiner(5, null, 1),
            ).distinctUntilChanged()
                .flatMapLatest(HomeContentLoader)
                .flowOn(flowDispatcher)
                .stateIn(viewModelScope, SharingStarted.Eagerly, HomeContent(emptyList(), emptyMap()))
        uiState =
            combine(
                repository.state(),
                categories,
                filter,
                content,
                statusSource.status,
                UiStateCombiner(null, 1),
            ).stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                HomeUiState(
                    repository.state().value,
                    categories.value,
                    filter.value,
                    emptyList(),
                    emptyMap(),
                    emptyMap(),
                    LoadStatus.OK,
                ),
            )
        viewModelScope.launch(block = HomeJob(this, null, 0))
        viewModelScope.launch(block = HomeSyncJob(this, null, 1))
        viewModelScope.launch(block = HomeJob(this, null, 1))
    }

    override fun releasePendingRequests() {
        // Copies the list under the lock so the loop runs without holding it; removePendingRequest
        // checks again, so a request another caller already took is skipped and each one is
        // launched at most once.
        val requests = synchronized(pendingRequests) { pendingRequests.toList() }
        for (request in requests) {
            if (removePendingRequest(request)) {
                scope.launch(block = PendingRequestJob(this, request, null, 0))
            }
        }
    }

    suspend fun onDroppedIntoCategory(target: DropTarget) {
        val state = repository.store.read()
        // Falls back to the raw category id when no category with that id exists.
        val categoryName =
            prefsStore.store.categories.value
                .firstOrNull { it.id == target.categoryId() }?.name
                ?: target.categoryId()
        // A missing entry gives an empty name in the message.
        val entry = state.entries.firstOrNull { it.id == target.entryId() }
        val entryName: Any =
            if (entry != null) {
                val key = HomeLayout.itemKey(entry)
                // Keys of user-created folders carry the "user:" prefix
                if (key.startsWith("user:")) {
                    HomeLayout.findByKey(key, state.entries)?.label
                        ?: StringResource(R.string.dock_folder_default)
                } else {
                    StringResource(categoryTitleRes(key))
                }
            } else {
                ""
            }
        showSnackbar(
            SnackbarMessage(
                StringResource(R.string.home_dropped_into_category, listOf(categoryName, entryName)),
                StringResource(R.string.action_undo),
                UndoAction(this, target, 27),
            ),
        )
    }

    suspend fun addToHome(id: String, size: LayoutSize) {
        // If add throws or returns null, the repository is not updated and no message is shown.
        val result =
            runCatching { callbacks.operations.add(id, size.rows, size.columns) }.getOrNull()
                ?: return
        repository.update(AddedItemUpdate(id, 17))
        showAddResult(result, true)
    }

    fun handleItem(key: String) {
        runInScope(ItemTask(this, key, null, 2))
    }

    fun updateCategory(id: String, edit: CategoryEdit) {
        prefsStore.store.update(id, edit)
    }

    fun runInScope(block: suspend () -> Unit) {
        viewModelScope.launch(block = ScopedBlock(block, null, 13))
    }

    suspend fun ensureInitialLayout() {
        val state = repository.store.read()
        // Only a state with no pages but at least one app gets an initial layout; an empty app
        // list leaves it untouched.
        if (state.pages.isEmpty() && !state.apps.isEmpty()) {
            repository.update(InitialLayoutUpdate(13))
        }
    }

    fun showMessage(res: Int) {
        showSnackbar(SnackbarMessage(StringResource(res)))
    }

    /**
     * With showSuccess false a successful add is silent; UNAVAILABLE never shows a message.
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

    fun showUndoSnackbar(message: StringResource, undo: UndoRecord) {
        showSnackbar(
            SnackbarMessage(
                message,
                StringResource(R.string.action_undo),
                UndoAction(this, undo, 28),
            ),
        )
    }

    fun removeCategory(id: String) {
        prefsStore.store.remove(id)
    }

    /** Returns the page the categories were placed on, or null when placing did not happen. */
    suspend fun placeCategories(categories: List<Category>, size: LayoutSize, page: Int): Int? {
        var placedPage: Int? = null
        // The return inside runCatching leaves the whole function with null. Any exception is
        // swallowed, and the page assigned before the failure, if any, is still returned.
        runCatching {
            val state = repository.store.read()
            if (!state.initialized) {
                return null
            }
            recompute(categories, state.entries)
            val items =
                HomeLayout.buildCategorizedList(
                    categories.map { it.id },
                    state.placements,
                    state.entries,
                    categoryAssignments.value,
                )
            val rows = size.rows
            placedPage =
                if (page == -1) {
                    size.columns
                } else if (page != size.columns) {
                    callbacks.operations.moveTo(size.columns, rows)
                    size.columns
                } else {
                    page
                }
            if (!state.usesPages) {
                callbacks.operations.place(items, rows)
            } else {
                callbacks.operations.placePaged(state.pages.size, rows, items)
            }
            // Reads the state again after placing, so widgets are placed only if the current state
            // has any.
            if (repository.store.read().widgets.isNotEmpty()) {
                callbacks.operations.placeWidgets(size.columns, rows, items)
            }
        }
        return placedPage
    }

    suspend fun checkGridFits(size: LayoutSize) {
        val state = repository.store.read()
        val items = HomeLayout.visibleItems(state)
        // Resizes only when some visible item does not fit the new size; a failed resize is
        // ignored.
        if (items.any { !HomeLayout.fits(it, size.columns, size.rows) }) {
            runCatching { callbacks.operations.resize(size.columns, size.rows) }
        }
    }

    fun openCategory(id: String) {
        viewModelScope.launch(block = CategoryTask(this, id, null, 16))
    }

    fun addCategory(id: String) {
        prefsStore.store.add(id)
    }

    /**
     * Returns true only to the caller that actually removed the request.
     */
    fun removePendingRequest(request: PendingRequest): Boolean =
        synchronized(pendingRequests) {
            // Matches by identity, so an equal but distinct request is not removed.
            val index = pendingRequests.indexOfFirst { it === request }
            if (index < 0) {
                false
            } else {
                pendingRequests.removeAt(index)
                true
            }
        }

    fun showSnackbar(message: SnackbarMessage) {
        // trySend never suspends; if the buffer is full the event is dropped and the failure is
        // ignored. receiveAsFlow hands each event to only one collector.
        channel.trySend(SnackbarEvent(message))
    }

    fun showToast(res: Int) {
        channel.trySend(ToastEvent(res))
    }

    /**
     * Widgets report through toasts, and a successful add shows nothing.
     */
    fun showWidgetAddResult(result: ChangeKind) {
        when (result) {
            ChangeKind.ADDED -> {}

            ChangeKind.ALREADY_ADDED -> showToast(R.string.home_already_added)
            ChangeKind.NO_SPACE -> showToast(R.string.home_no_space)
            ChangeKind.UNAVAILABLE -> showToast(R.string.widget_provider_unavailable)
        }
    }

    fun runAction(action: () -> Unit) {
        runInScope(ScopedBlock(this, action, null, 15))
    }
}
