/*
 * Holds one shared MathUtils instance in a static field.
 */
package unnamed;

public final class MathUtilsInstance extends MathUtils {
    public static final MathUtilsInstance instance = new MathUtilsInstance();
}
