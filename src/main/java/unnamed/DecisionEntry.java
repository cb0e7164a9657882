package unnamed;

/**
 * One feedback template (CalmSettings.feedbackTemplates, keyed by TextKeys.sha256Key): the decision
 * the user gave, with the category, package and time of the entry it came from.
 */
public final class DecisionEntry {
    public final Decision decision;
    public final String category;
    public final String packageName;
    public final long timestamp;

    public DecisionEntry(Decision decision, String category, String packageName, long timestamp) {
        this.decision = decision;
        this.category = category;
        this.packageName = packageName;
        this.timestamp = timestamp;
    }
}
