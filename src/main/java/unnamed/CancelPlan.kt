package unnamed

import android.content.Context
import dagger.hilt.internal.GeneratedComponentManager

/**
 * What SpamNotificationCanceller decided for a model verdict: CancelDone, CancelSkipped or
 * Canceling (a first-commit class, written in Java, so the interface is not sealed).
 */
interface CancelPlan

/** No cancel: [result] is the allow decision to journal as it is. */
class CancelDone(val result: FinalizedDecision) : CancelPlan

/** The notification is gone or was reposted since it was classified, so nothing is journaled. */
object CancelSkipped : CancelPlan

object ServiceSupport {
    /**
     * The journal decision once the cancel has run, with the category, keyword and explanation of
     * the rules' [verdict] (Canceling's): blocked with [reason] when the notification left the
     * shade, otherwise allowed with ALLOWED_NOT_REMOVED, since the user still sees it.
     */
    fun finishCancel(verdict: Any, removed: Boolean, reason: DecisionReason): FinalizedDecision {
        val rule = if (verdict is MuteDecision) RuleBlock(verdict) else RulePass(verdict as AllowDecision)
        return FinalizedDecision(
            removed,
            if (removed) reason else DecisionReason.ALLOWED_NOT_REMOVED,
            rule.category,
            rule.keywordName,
            rule.explanation,
        )
    }

    /** The app component that hosts the listener's app timer; the engine reads its providers. */
    fun notificationManager(context: Context): ServiceHost =
        (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ServiceHost
}
