package unnamed

/**
 * Parts of HomeViewModel that nothing calls yet, moved out of the build verbatim (the lead's
 * leftout list names this file). They name operations and types that do not exist (CategoryStore's
 * update/add/remove, CategoryRecomputer.recompute, the HomeFilter snapshot, DropTarget, UndoAction,
 * ItemTask, CategoryTask, ScopedBlock, ContextTask), or, like the pending requests, a list that
 * nothing ever fills.
 */
class HomeViewModelRest {
    val recompute = recomputer::recompute

    val iconLoader = ContextTask(context, 0)

    val thumbnailLoader = ContextTask(context, 1)

    val itemTransform: ItemTransform = DefaultItemTransform

    val pendingRequests = ArrayList<PendingRequest>()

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

    fun handleItem(key: String) {
        runInScope(ItemTask(this, key, null, 2))
    }

    fun updateCategory(id: String, edit: CategoryEdit) {
        prefsStore.store.update(id, edit)
    }

    fun runInScope(block: suspend () -> Unit) {
        viewModelScope.launch(block = ScopedBlock(block, null, 13))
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
        // swallowed, and null is returned.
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
        }.onFailure { return null }
        return placedPage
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

    fun runAction(action: () -> Unit) {
        runInScope(ScopedBlock(this, action, null, 15))
    }
}
