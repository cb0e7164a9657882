package unnamed

import androidx.lifecycle.viewModelScope
import com.lornetor.app.R
import kotlinx.coroutines.launch

/**
 * The two ends of the backup_imported snackbar (BackgroundTaskCoroutine 5): kind 0, its undo,
 * takes the import off the undo stack and puts back the settings it replaced, whose widget ids
 * are then in use again; kind 1, the snackbar gone without undo, drops the entry and frees
 * those ids.
 */
class BackupSnackbarActions(val model: BackupViewModel, val snapshot: PendingItem, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            model.deleteItem(snapshot)
            return
        }
        // A second undo finds the entry gone and does nothing.
        if (!model.removeItem(snapshot)) return
        model.viewModelScope.launch {
            try {
                model.recorder.runSuspending(snapshot)
            } catch (e: Exception) {
                model.sendEffect(StringResource(R.string.backup_failed))
            }
        }
    }
}
