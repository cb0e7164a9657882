package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * One allow or mute keyword, ready to match. A keyword starting with "re:" is a regular expression
 * (as in KeywordFilters); any other is a phrase that matches anywhere in the text, ignoring case.
 */
public final class KeywordEntry {
    private final String keyword;
    private final Pattern regex;
    private final String phrase;

    public KeywordEntry(String keyword) {
        this.keyword = keyword;
        if (keyword.startsWith("re:")) {
            this.regex = Pattern.compile(keyword.substring(3), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            this.phrase = null;
        } else {
            this.regex = null;
            this.phrase = keyword.toLowerCase(Locale.ROOT);
        }
    }

    /** The keyword as the user or the built-in list wrote it; the journal shows it as the reason. */
    public String keyword() {
        return this.keyword;
    }

    /** lowerBody is body lowercased with Locale.ROOT, computed once by the caller for all keywords. */
    public boolean matches(String body, String lowerBody) {
        if (this.regex != null) {
            return this.regex.matcher(body).find();
        }
        return lowerBody.contains(this.phrase);
    }
}
