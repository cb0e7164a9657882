/*
 * A single-method contract that turns packed constraints and a density into a float.
 */
package unnamed;

public interface MeasureFunction {
    float measure(long constraints, wd0 density);
}
