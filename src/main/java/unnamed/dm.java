/*
 * A contract that fills outPositions from sizes and totalSize, with a float a() that defaults to
 * 0.
 */
package unnamed;

public interface dm {
    void h(wd0 density, int totalSize, int[] sizes, int[] outPositions);

    default float a() {
        return 0.0f;
    }
}
