package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Hash steps that data-class hashCode methods share.
 */
public abstract class HashUtils2 {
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

    // A layout node's key hash, set as the inlined Layout sets it (the composer comes twice).
    public static void p(int keyHash, Composer composer, Object setter, Composer same) {
        n13.y(setter, composer, keyHash);
    }
}
