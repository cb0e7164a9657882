package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The part of CalmSettings that NotificationClassifier reads, taken once per decision. The keyword
 * lists are compiled only when a notification gets as far as the keyword checks.
 */
public final class FilterConfig {
    public final boolean enabled;
    /** Package name to AppMode. */
    public final Map appModes;
    /** Mute keywords: built-in and the user's own (SettingsMapping.resolveRules), as KeywordEntry. */
    public final Lazy muteKeywords;
    /** Allow keywords, as KeywordEntry. */
    public final Lazy allowKeywords;
    /** Package name to a map of Category name to Visibility. */
    public final Map appTopicRules;
    /** Feedback templates: TextKeys.sha256Key to DecisionEntry. */
    public final Map templateRules;
    /** Names of the categories muted for all apps. */
    public final Set mutedCategories;

    public FilterConfig(boolean enabled, Map appModes, List muteKeywords, List allowKeywords, Map appTopicRules, Map templateRules, Set mutedCategories) {
        this.enabled = enabled;
        this.appModes = appModes;
        this.muteKeywords = LazyKt.lazy(() -> compile(muteKeywords));
        this.allowKeywords = LazyKt.lazy(() -> compile(allowKeywords));
        this.appTopicRules = appTopicRules;
        this.templateRules = templateRules;
        this.mutedCategories = mutedCategories;
    }

    private static List<KeywordEntry> compile(List keywords) {
        ArrayList<KeywordEntry> entries = new ArrayList<>(keywords.size());
        for (Object keyword : keywords) {
            entries.add(new KeywordEntry((String) keyword));
        }
        return entries;
    }
}
