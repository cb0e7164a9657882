/*
 * Declares float getters for start and end and a boolean isReversed flag.
 */
package unnamed;

public interface ScrollMetrics {
    float getStart();

    boolean isReversed();

    float getEnd();
}
