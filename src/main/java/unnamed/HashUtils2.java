package unnamed;

/**
 * Hash steps that data-class hashCode methods share.
 */
public abstract class HashUtils2 {
    /** A string resource read inside a replace group of its own key, as stringResource's call site keeps it. */
    public static String rememberedString(androidx.compose.runtime.Composer composer, int key, int res, androidx.compose.runtime.Composer content, boolean node) {
        composer.startReplaceGroup(key);
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(res, content, 0);
        content.endReplaceGroup();
        return text;
    }

    // One data-class hashCode step: adds the string's hash, then multiplies for the next field.
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    // The same step for an int field.
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    // A Kotlin string template of three parts, such as a file name between prefix and suffix.
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
