package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the notification rules out of the stored settings.
 */
public abstract class SettingsMapping {
    /**
     * The mute keywords in force: the built-in patterns of KeywordFilters that the user has not
     * switched off (only while the built-in list is on), then the user's own keywords. Patterns
     * keep their "re:" prefix, as KeywordEntry expects.
     */
    public static List<String> resolveRules(CalmSettings settings) {
        ArrayList<String> rules = new ArrayList<>();
        if (settings.builtinKeywordsEnabled) {
            for (Object entry : KeywordFilters.patterns) {
                String pattern = ((KeywordPattern) entry).pattern;
                if (!settings.disabledDefaultKeywords.contains(pattern)) {
                    rules.add(pattern);
                }
            }
        }
        for (Object keyword : settings.customKeywords) {
            rules.add((String) keyword);
        }
        return rules;
    }
}
