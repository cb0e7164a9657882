/*
 * Suspend state for delegate.collect: invokeSuspend stores the resumed value, marks label and
 * calls collect(null, this) again to continue from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public final FlowCollectorAdapter delegate;
    public int label;
    public Object result;

    public ResumeContinuation2(FlowCollectorAdapter adapter, Continuation continuation) {
        super(continuation);
        this.delegate = adapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.collect(null, this);
    }
}
