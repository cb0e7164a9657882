package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A screen event of the notification screen: pick the document the journal is exported to. */
data class ExportRequest(val fileName: String)

/**
 * The notification screen's events (ExportEffect): snackbars are shown one at a time on [host],
 * an export request opens the document picker through [launcher].
 */
suspend fun collectPolicyEvents(
    vm: PolicyViewModel,
    host: SnackbarHostState,
    launcher: ManagedActivityResultLauncher<String, Uri?>,
) {
    vm.eventFlow.collect { event ->
        when (event) {
            is SnackbarEvent -> showSnackbar(host, event.message, vm.prefs.resources)
            is ExportRequest -> launcher.launch(event.fileName)
        }
    }
}

/** Writes the journal export to the picked document; no document (picker closed) writes nothing. */
fun writeJournalExport(vm: PolicyViewModel, scope: CoroutineScope, context: Context, uri: Uri?) {
    if (uri == null) return
    val text = vm.exportText()
    scope.launch {
        withContext(Dispatchers.IO) {
            context.contentResolver.openOutputStream(uri)?.use { it.write(text.toByteArray()) }
        }
    }
}
