/*
 * Exposes Kotlin's substring check, with optional case-insensitivity, as a static method Java code
 * can call.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Text checks for Java callers. */
public final class TextMatching {
    private TextMatching() {
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }
}
