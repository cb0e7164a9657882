package unnamed

object RuleSets {
    /** The rules of default settings, in force until the settings store has been read. */
    fun defaults(): FilterConfig = fromSettings(CalmSettings())

    /** The rules as settings holds them; SettingsRepository.ruleSets() builds one per change. */
    fun fromSettings(settings: CalmSettings): FilterConfig = FilterConfig(
        settings.filterEnabled,
        settings.appModes,
        SettingsMapping.resolveRules(settings),
        settings.allowKeywords,
        settings.appTopicRules,
        settings.feedbackTemplates,
        settings.mutedNotifCategories,
    )
}

/** What a rule decided; keywordName is the mute or allow keyword that matched, if one did. */
sealed class RuleOutcome(
    val reason: DecisionReason,
    val category: Category,
    val keywordName: String?,
    val explanation: DecisionExplanation,
)

/** A rule hides the notification. */
class RuleBlock(decision: MuteDecision) :
    RuleOutcome(decision.reason, decision.category, decision.detail, decision.explanation)

/** A rule lets the notification stay, or no rule settled it (then needsModel is true). */
class RulePass(decision: AllowDecision) :
    RuleOutcome(decision.reason, decision.category, decision.detail, decision.explanation)

class RuleEvaluation(val outcome: RuleOutcome, val needsModel: Boolean)

object NotificationRules {
    fun evaluate(content: NotificationContent, ruleSet: FilterConfig): RuleEvaluation {
        val result = NotificationClassifier.classify(content, ruleSet)
        // classify hands back a MuteDecision or an AllowDecision and nothing else.
        val outcome = when (val decision = result.decision) {
            is MuteDecision -> RuleBlock(decision)
            else -> RulePass(decision as AllowDecision)
        }
        return RuleEvaluation(outcome, result.modelEligible)
    }
}
