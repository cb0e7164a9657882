@file:JvmName("CandidateUtils")

package unnamed

import android.content.Context
import android.net.Uri
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import com.lornetor.app.R

/**
 * Writes the export that waits under [handle] (the diagnostic text or the backup JSON) into the
 * document the user just created. The entry leaves the cache either way, so a cancelled picker
 * (null [uri]) drops it and the next export starts from fresh text.
 */
fun handleUri(viewModel: BackupViewModel, scope: CoroutineScope, context: Context, handle: DocumentHandle, uri: Uri?) {
    val text = viewModel.cache.remove(handle) as String? ?: return
    if (uri == null) return
    // The write goes to a content provider, so it runs off the main thread.
    scope.launch(Dispatchers.IO) {
        try {
            // "wt": a picked file that already exists is emptied first, so an earlier, longer
            // export leaves no tail behind ("w" does not truncate on every provider).
            context.contentResolver.openOutputStream(uri, "wt")?.use { it.write(text.toByteArray(Charsets.UTF_8)) }
        } catch (e: IOException) {
            // The provider can refuse the document (deleted, no space); the file stays empty and
            // the export can simply be run again.
        }
    }
}

/**
 * The restore's first step (AppActionContinuation 19): the picked document is read off the main
 * thread; what is no backup says so, a backup waits in pendingState until the user applies it.
 */
fun restoreFrom(viewModel: BackupViewModel, scope: CoroutineScope, context: Context, uri: Uri?) {
    if (uri == null) return
    scope.launch {
        val backup = withContext(Dispatchers.IO) { readBackup(context, uri) }
        if (backup == null) {
            viewModel.sendEffect(StringResource(R.string.backup_invalid))
        } else {
            // A backup already waiting is kept: the user answers one at a time.
            viewModel.pendingState.compareAndSet(null, backup)
        }
    }
}

/**
 * A settings change from the hub (AppActionContinuation 21): stored off the screen's scope, and a
 * failed write leaves the settings as they were.
 */
fun updateSettings(viewModel: BackupViewModel, transform: (CalmSettings) -> CalmSettings) {
    viewModel.viewModelScope.launch {
        try {
            viewModel.tracker.update(transform)
        } catch (e: Exception) {
        }
    }
}
