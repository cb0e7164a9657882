package unnamed;

/**
 * String joins that several classes share.
 */
public abstract class Concat {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String joinThree(String first, String second, String third) {
        return first + second + third;
    }
}
