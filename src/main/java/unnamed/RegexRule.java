package unnamed;

import kotlin.text.Regex;

/**
 * A PushClassifier rule that adds its weight to a category when its pattern matches the normalized
 * text. The name ("discount_percent", "debit_noun", ...) only identifies the rule.
 */
public final class RegexRule {
    public final Category category;
    public final String name;
    public final Regex pattern;
    public final int weight;

    public RegexRule(Category category, String name, Regex pattern, int weight) {
        this.category = category;
        this.name = name;
        this.pattern = pattern;
        this.weight = weight;
    }
}
