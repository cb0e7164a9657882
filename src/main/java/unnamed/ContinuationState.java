/*
 * Suspension frame for the delegate's operation. It stores the resumed result and marks the label
 * before re-entering execute with itself as the continuation, and it holds fields for the current
 * function and index.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public BinaryFunction current;
    public int index;
    public final SuspendOperation delegate;

    public ContinuationState(SuspendOperation delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sign bit set: the call is being resumed with this result.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.execute(null, this);
    }
}
