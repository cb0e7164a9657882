package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Pointer handler called with a pointer scope and a continuation object.
 */
public interface PointerInputFunction {
    Object invoke(PointerHandlingScope pointerScope, SuspendLambda continuation);
}
