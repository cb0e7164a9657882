package unnamed;

/**
 * A rule hides the notification. detail is the mute keyword that matched, if one did.
 */
public final class MuteDecision {
    public final DecisionExplanation explanation;
    public final DecisionReason reason;
    public final Category category;
    public final String detail;

    public MuteDecision(DecisionExplanation explanation, DecisionReason reason, Category category, String detail) {
        this.explanation = explanation;
        this.reason = reason;
        this.category = category;
        this.detail = detail;
    }
}
