package unnamed;

import android.content.Context;

import java.util.ArrayList;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Lookups of the app's singletons for objects that are built by hand rather than injected.
 */
public final class ViewModelActions {

    /**
     * The app component, read through the application that holds it. The app timer's engine
     * takes its providers from it.
     */
    public static ServiceHost forContext(Context context) {
        return (ServiceHost) ((GeneratedComponentManager<?>) context.getApplicationContext()).generatedComponent();
    }

    /**
     * The stopwords in force: the built-in words that are on (by label, while the built-in words
     * are enabled) and then the user's own words.
     */
    public static ArrayList activeStopwords(CalmSettings settings) {
        ArrayList words = new ArrayList();
        if (settings.builtinKeywordsEnabled) {
            for (Object item : KeywordFilters.patterns) {
                KeywordPattern pattern = (KeywordPattern) item;
                if (!settings.disabledDefaultKeywords.contains(pattern.pattern)) {
                    words.add(pattern.label);
                }
            }
        }
        words.addAll(settings.customKeywords);
        return words;
    }
}
