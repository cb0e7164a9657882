package unnamed;

/**
 * What scored in PushClassifier: the keyword, the rule's matched word or "emoji", with its points.
 */
public final class Hit {
    public final String label;
    public final int weight;

    public Hit(String label, int weight) {
        this.label = label;
        this.weight = weight;
    }
}
