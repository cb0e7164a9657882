/*
 * Declares a single-method callback taking a value and a coroutine continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface BinaryFunction {

   Object apply(Object value, Continuation continuation);
}
