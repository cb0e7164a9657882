package unnamed;

import java.util.List;

public abstract class KeywordMatcher {
    /** The first keyword of the list found in the text, or null; list order decides which is named. */
    public static KeywordEntry findMatch(List<KeywordEntry> keywords, String body, String lowerBody) {
        for (KeywordEntry entry : keywords) {
            if (entry.matches(body, lowerBody)) {
                return entry;
            }
        }
        return null;
    }
}
