package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** What adding an app to the dock did; DockActionJob reads it by ordinal. */
enum class DockAddResult { ADDED, ALREADY_ADDED, FULL }

/** Where the dock actions report: the home screen's snackbar host (HomeViewModel). */
fun interface DockHost {
    fun showSnackbar(message: SnackbarMessage)
}

/**
 * The dock, kept in the settings store as CalmSettings.dockItems (ProviderSwitch index 10).
 */
class DockRepository(val settings: MainDispatcher) {

    /** Where each removed entry stood, by id, so that an undo puts it back there. */
    private val removedAt = mutableMapOf<String, Int>()

    /** Appends the app; SafeAreaStrategy.appendUniqueEntry refuses a duplicate and a full dock. */
    suspend fun add(packageName: String): Pair<DockAddResult, DockItem?> {
        var result = Pair<DockAddResult, DockItem?>(DockAddResult.FULL, null)
        update { items ->
            val next = SafeAreaStrategy.appendUniqueEntry(packageName, items)
            result = when {
                next !== items -> Pair(DockAddResult.ADDED, next.last())
                SafeAreaStrategy.containsEntry(packageName, items) -> Pair(DockAddResult.ALREADY_ADDED, null)
                else -> Pair(DockAddResult.FULL, null)
            }
            next
        }
        return result
    }

    /** Takes the entry with this id off the dock; null when the dock holds none. */
    suspend fun remove(id: String): DockItem? {
        var removed: DockItem? = null
        update { items ->
            removed = items.firstOrNull { it.id == id }?.also { removedAt[id] = items.indexOf(it) }
            items - listOfNotNull(removed)
        }
        return removed
    }

    /** Gives the entry with this id its own label (the dock menu's rename); a blank label clears it. */
    suspend fun rename(id: String, label: String) {
        // Mask 4 | 32 keeps the package and the children; the label is the argument.
        update { items -> items.map { if (it.id == id) DockItem.copy(it, null, label.trim().ifEmpty { null }, null, 36) else it } }
    }

    /** Splits the folder with this id into its entries, in their order, where the folder stood. */
    suspend fun ungroup(id: String) {
        update { items -> items.flatMap { if (it.id == id && it.kind == EntryType.FOLDER) it.children as List<DockItem> else listOf(it) } }
    }

    /** Moves the entry with this id to [to] in the dock, where a drag lets it go. */
    suspend fun move(id: String, to: Int) {
        update { items -> items.partition { it.id != id }.let { (others, moved) -> others.toMutableList().apply { addAll(to.coerceIn(0, size), moved) } } }
    }

    /** Undoes an add or a remove: the entry goes when the dock holds it and comes back when not. */
    suspend fun restore(item: DockItem) {
        update { items -> if (items.any { it.id == item.id }) items.filter { it.id != item.id } else items.toMutableList().apply { add((removedAt.remove(item.id) ?: size).coerceIn(0, size), item) } }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun update(change: (List<DockItem>) -> List<DockItem>) {
        settings.execute { current ->
            // The -3 mask passes only the dock items; every other field keeps its value.
            CalmSettings.copy(current, null, change(current.dockItems as List<DockItem>), null, false, null, null, false, null, null, null, null, null, null, 0,
                null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0,
                0, null, false, null, 0L, null, -3, 16383)
        }
    }
}

/** The dock snackbar's undo: restores the dock as it was before [item] was added or removed. */
class SnackbarAction(val controller: DockController, val item: DockItem, val host: DockHost, val kind: Byte) : () -> Unit {
    override fun invoke() {
        controller.viewModelScope.launch { controller.dockStore.store.restore(item) }
    }
}
