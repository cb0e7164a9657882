package unnamed

import android.content.Context
import dagger.hilt.internal.GeneratedComponentManager

/**
 * What NotificationJournal.planCancel decided for a model verdict, before the shade is touched.
 * The first commit's SpamNotificationCanceller gave the same three answers as Decided, Skipped and
 * Canceling.
 */
sealed interface CancelPlan

/** No cancel: [result] is the allow decision to journal as it is. */
class CancelDone(val result: FinalizedDecision) : CancelPlan

/** The notification is gone or was reposted since it was classified, so nothing is journaled. */
object CancelSkipped : CancelPlan

/**
 * The service should cancel the notification. [entry] carries the rule decision's category,
 * keyword and explanation; [reason] is LLM_SPAM or LLM_SPAM_CACHED.
 */
class CancelPending(val entry: FinalizedDecision, val reason: DecisionReason) : CancelPlan

object ServiceSupport {
    /**
     * The journal decision once the cancel has run: blocked with [reason] when the notification
     * left the shade, otherwise allowed with ALLOWED_NOT_REMOVED, since the user still sees it.
     */
    fun finishCancel(entry: FinalizedDecision, removed: Boolean, reason: DecisionReason): FinalizedDecision =
        FinalizedDecision(
            removed,
            if (removed) reason else DecisionReason.ALLOWED_NOT_REMOVED,
            entry.category,
            entry.keyword,
            entry.explanation,
        )

    /** The app component that hosts the listener's app timer; the engine reads its providers. */
    fun notificationManager(context: Context): ServiceHost =
        (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ServiceHost
}
