package unnamed;

/**
 * What NotificationClassifier.classify decided. decision is an AllowDecision or a MuteDecision.
 * modelEligible is true only for an allowed notification that no rule settled, which the model
 * should then judge.
 */
public final class ClassificationResult {
    public final Object decision;
    public final boolean modelEligible;

    public ClassificationResult(Object decision, boolean modelEligible) {
        this.decision = decision;
        this.modelEligible = modelEligible;
    }
}
