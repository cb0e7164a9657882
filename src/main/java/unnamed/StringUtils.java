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
}
