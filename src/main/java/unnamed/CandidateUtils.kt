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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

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

/**
 * One journal row, as NotificationExplanationRenderer hands it over: the app and time, title and
 * text, why it was hidden or shown and the explanation line, the feedback given, and its actions. A
 * tap opens the notification as its own tap would have (onOpen), the app's name opens the app; the
 * buttons let the app through and give the user's correction (correct or important for a hidden
 * one, should hide for a shown one).
 */
fun renderNotification(
    entry: JournalEntry, timeText: String, reasonText: String, mutedCategory: Boolean, grouped: Boolean,
    onClick: () -> Unit, onOpen: () -> Unit, onSnooze: () -> Unit, onIgnore: () -> Unit, onAllow: () -> Unit,
    onDeny: () -> Unit, onAsk: () -> Unit, icon: Any?, entryCount: Int, dates: List<*>, explanation: String?,
    categoryText: String?, mutedByRule: Boolean, onReset: () -> Unit, redacted: Boolean, onDismiss: () -> Unit,
    allowedApp: Boolean, showOverride: Boolean, onFeedback: (Any?) -> Any?, templated: Boolean, onMore: () -> Unit,
    composer: Composer, changed: Int,
) = composing(composer, changed) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(
            entry.appLabel + " · " + timeText,
            Modifier.clickable(onClick = onClick),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.primary,
        )
        if (entry.title.isNotBlank()) Text(entry.title, style = MaterialTheme.typography.bodyLarge)
        if (entry.text.isNotBlank()) {
            Text(entry.text, style = MaterialTheme.typography.bodyMedium, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
        Text(reasonText, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        if (explanation != null) {
            Text(explanation, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        val feedback = NotificationReasonsKt.feedbackLabelRes(entry)
        if (feedback != null) {
            Text(stringResource(feedback), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary)
        }
        Row {
            TextButton(onClick = onAllow) { Text(stringResource(R.string.notif_journal_allow_app)) }
            if (entry.blocked) {
                TextButton(onClick = onIgnore) { Text(stringResource(R.string.notif_journal_correct)) }
            }
            TextButton(onClick = {
                onMore()
                onFeedback(if (entry.blocked) "IMPORTANT" else "SHOULD_HIDE")
            }) {
                Text(stringResource(if (entry.blocked) R.string.notif_journal_important else R.string.notif_journal_should_hide))
            }
        }
    }
}

/** The interaction source of an app on the category shelf, remembered across recompositions. */
fun rememberProvider(composer: Composer): MutableInteractionSource =
    composing(composer, 0) { remember { MutableInteractionSource() } }

/** An app's icon on the shelf shows the ripple of its interaction source. */
fun iconModifier(modifier: Modifier, interaction: MutableInteractionSource): Modifier =
    modifier.indication(interaction, ripple(bounded = false))
