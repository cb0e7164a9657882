/*
 * A single-method contract that takes a PointerHandlingScope and an ac3 value and returns an
 * Object.
 */
package unnamed;

public interface PointerInputFunction {
    Object invoke(PointerHandlingScope pointerScope, ac3 continuation);
}
