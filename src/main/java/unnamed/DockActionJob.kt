package unnamed

import com.lornetor.app.R
import kotlinx.coroutines.CoroutineScope

// Coroutine job behind the dock actions: mode 0 adds an item to the dock, mode 1
// removes one. The outcome is reported through the host's snackbar, with an undo action
// when an item was added or removed.
class DockActionJob private constructor(
    private val mode: Byte, // 0 = add path, 1 = remove path
    private val dockController: DockController,
    private val itemKey: String,
    private val host: DockHost,
    private val label: String,
) {

    constructor(host: DockHost, dockController: DockController, itemKey: String, label: String) :
        this(0, dockController, itemKey, host, label)

    /**
     * The parameter order differs from the add constructor, which keeps the two overloads
     * distinct; this one selects the remove path.
     */
    constructor(dockController: DockController, label: String, host: DockHost, itemKey: String) :
        this(1, dockController, itemKey, host, label)

    // Runs in the launching scope; the scope itself is not used by the job.
    suspend fun invoke(scope: CoroutineScope) {
        // Any mode other than 0 takes the remove path.
        when (mode) {
            0.toByte() -> {
                // A failed add is reported as a full dock.
                val (status, item) = runCatching {
                    (dockController.dockStore.store as DockRepository).add(itemKey)
                }.getOrDefault(Pair(DockAddResult.FULL, null))
                // Branches follow the enum's declaration order, not its names, so reordering
                // DockAddResult changes which message is shown.
                when (status.ordinal) {
                    // A success without an item shows no snackbar, since undo needs the item.
                    0 -> if (item != null) {
                        host.showSnackbar(
                            SnackbarMessage(
                                StringResource(R.string.dock_added_named, listOf(label)),
                                StringResource(R.string.action_undo),
                                SnackbarAction(dockController, item, host, 8),
                            )
                        )
                    }
                    1 -> host.showSnackbar(SnackbarMessage(StringResource(R.string.dock_already_added)))
                    2 -> host.showSnackbar(SnackbarMessage(StringResource(R.string.dock_full)))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val removed = runCatching {
                    (dockController.dockStore.store as DockRepository).remove(itemKey)
                }.getOrNull()
                // A failed or null removal shows nothing, because there is no item to restore by
                // undo.
                if (removed != null) {
                    host.showSnackbar(
                        SnackbarMessage(
                            StringResource(R.string.dock_removed_named, listOf(label)),
                            StringResource(R.string.action_undo),
                            SnackbarAction(dockController, removed, host, 8),
                        )
                    )
                }
            }
        }
    }
}
