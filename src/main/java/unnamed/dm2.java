/*
 * A single-method contract returning a long from anchor bounds, window size, direction and content
 * size.
 */
package unnamed;

public interface dm2 {
    long c(mh1 anchorBounds, long windowSize, qo1 direction, long contentSize);
}
