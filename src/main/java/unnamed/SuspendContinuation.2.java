/*
 * Continuation that lets the suspending emit of SwitchingSuspendFunction resume after a
 * suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SwitchingSuspendFunction function;

    public SuspendContinuation(final SwitchingSuspendFunction function,
                               final Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this re-entry as a resumption before emit runs again
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return function.emit(null, this);
    }

}
