package unnamed

import androidx.lifecycle.viewModelScope
import com.lornetor.app.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Coroutine body for a keyword change on [id]. [mode] selects the change applied to the keyword
 * store; removals also show a message with an undo action.
 */
private class KeywordActionCoroutine(
    private val action: PolicyViewModel,
    private val id: String,
    private val mode: Byte,
) {
    suspend fun run() {
        // Modes 0 to 6 pick a specific change; any other value moves the keyword to the keywords
        // list.
        when (mode.toInt()) {
            0 -> action.keywordStore.update { it.addAllowKeyword(id) }
            1 -> action.keywordStore.update { it.addKeyword(id) }
            2 -> action.keywordStore.update { it.restoreAllowKeyword(id) }
            3 -> action.keywordStore.update { it.restoreKeyword(id) }
            // Only the removals (4 and 6) show a snackbar, whose undo restores the same id to the
            // list it came from.
            4 -> {
                action.keywordStore.update { it.removeAllowKeyword(id) }
                action.showUndoSnackbar(StringResource(R.string.notif_allow_keyword_removed)) {
                    action.restoreAllowKeyword(id)
                }
            }
            5 -> action.keywordStore.update { it.moveToAllowKeywords(id) }
            6 -> {
                action.keywordStore.update { it.removeKeyword(id) }
                action.showUndoSnackbar(StringResource(R.string.notif_keyword_removed)) {
                    action.restoreKeyword(id)
                }
            }
            else -> action.keywordStore.update { it.moveToKeywords(id) }
        }
    }
}

/** Launches the keyword change [mode] (see KeywordActionCoroutine) on [id] in the view model's scope. */
internal fun PolicyViewModel.launchKeywordAction(id: String, mode: Int): Job =
    viewModelScope.launch { KeywordActionCoroutine(this@launchKeywordAction, id, mode.toByte()).run() }
