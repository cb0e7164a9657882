package unnamed;

/**
 * String helpers that the decompiled code calls where Kotlin wrote string templates.
 */
public final class StringUtils {
    private StringUtils() {
    }

    // Joins the parts in order, as a Kotlin string template does.
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    // The segments between the delimiters, as Kotlin's split(vararg Char) gives them.
    public static java.util.List split(String text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    // The segments between the occurrences of one non-empty delimiter, as Kotlin's split(vararg String) gives them.
    public static java.util.List split(String text, String delimiter) {
        return kotlin.text.StringsKt.split(text, new String[] {delimiter}, false, 0);
    }

    // Whether the text ends with the suffix, case-sensitive, as Kotlin's endsWith does by default.
    public static boolean endsWith(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }
}
