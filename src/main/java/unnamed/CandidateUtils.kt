@file:JvmName("CandidateUtils")

package unnamed

import android.content.Context
import android.net.Uri
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
            context.contentResolver.openOutputStream(uri)?.use { it.write(text.toByteArray(Charsets.UTF_8)) }
        } catch (e: IOException) {
            // The provider can refuse the document (deleted, no space); the file stays empty and
            // the export can simply be run again.
        }
    }
}
