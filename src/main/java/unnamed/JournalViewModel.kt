/*
 * Exposes a notification journal's entries and the settings as state flows, and applies per-app
 * mode edits through the settings repository.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow

class NotificationJournalViewModel(
    val repository: SettingsRepository,
    journal: NotificationJournal
) : ViewModel() {
    val entries = journal.entries

    fun entriesFlow(): StateFlow<*> {
        return entries
    }

    fun settingsFlow(): StateFlow<*> {
        return repository.flow()
    }

    suspend fun updateMode(key: String, mode: AppMode, overrides: Map<String, Any?>): Any {
        // Filled in by the edit with the values it replaced
        val previousMode = Ref.ObjectRef<Any?>()
        // These defaults are what the undo record holds if the edit never overwrites the refs.
        previousMode.element = AppMode.SMART
        val previousOverrides = Ref.ObjectRef<Any?>()
        previousOverrides.element = emptyMap<String, Any?>()
        val changed = Ref.BooleanRef()
        try {
            val edit = ModeEdit(previousMode, key, previousOverrides, mode, overrides, changed)
            repository.update(edit)
        } catch (e: Throwable) {
            return UpdateFailed
        }
        return UpdateDone(
            if (changed.element) {
                UndoRecord(key, previousMode.element as AppMode, mode, previousOverrides.element as Map<String, Any?>, overrides)
            } else {
                null
            }
        )
    }
}
