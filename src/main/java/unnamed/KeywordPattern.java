package unnamed;

/**
 * An entry of KeywordFilters: the pattern (a plain lowercase phrase, or a regular expression after
 * a "re:" prefix) and the label shown for it.
 */
public final class KeywordPattern {
    public final String pattern;
    public final String label;

    public KeywordPattern(String pattern, String label) {
        this.pattern = pattern;
        this.label = label;
    }
}
