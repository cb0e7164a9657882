package unnamed;

/**
 * A per-app topic rule (CalmSettings.appTopicRules: package, then Category name, to this).
 */
public enum Visibility {
    SHOW,
    HIDE;
}
