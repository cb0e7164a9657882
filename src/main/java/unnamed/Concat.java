package unnamed;

/**
 * String joins that several classes share.
 */
public abstract class Concat {
    /** A data class hashCode step for an int field: (hash + value) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String joinThree(String first, String second, String third) {
        return first + second + third;
    }

    // prefix + first + infix + second, as in "index: 3, size: 2".
    public static String join(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    // A builder already holding a + b + c + d + e, for callers that append more.
    public static StringBuilder builder(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
