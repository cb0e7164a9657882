package unnamed;

/**
 * A rule lets the notification stay. detail is the allow keyword that matched, if one did.
 */
public final class AllowDecision {
    public final DecisionExplanation explanation;
    public final DecisionReason reason;
    public final Category category;
    public final String detail;

    public AllowDecision(DecisionExplanation explanation, DecisionReason reason, Category category, String detail) {
        this.explanation = explanation;
        this.reason = reason;
        this.category = category;
        this.detail = detail;
    }
}
