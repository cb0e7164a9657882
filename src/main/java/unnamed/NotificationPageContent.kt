package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * The notification screen's page for the selected tab, inside its AnimatedContent: page 0 is the
 * rules tab, page 1 the journal. Both read the view model's current state; the rules tab gets its
 * toggles and edits, the journal its actions and the requested tab, and both the access flag and
 * the snackbar host for their messages.
 */
class NotificationPageContent(
    private val accessGranted: Boolean,
    private val messageHost: SnackbarHostState,
    private val toggles: ToggleTarget,
    private val tabRequest: Int,
    private val journalActions: JournalActions,
    private val uiState: State<*>,
) : (AnimatedContentScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, page: Int, composer: Composer, changed: Int) {
        val state = uiState.value as PolicyUiState
        // Each page sits in a replace group of its own, so switching pages keeps the slots apart.
        if (page == 0) {
            composer.startReplaceGroup(-1380394226)
            composing(composer, 0) { NotificationRulesTab(state, accessGranted, toggles, messageHost) }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1380220390)
            composing(composer, 0) { NotificationJournalTab(state, accessGranted, journalActions, tabRequest, messageHost) }
            composer.endReplaceGroup()
        }
    }
}
