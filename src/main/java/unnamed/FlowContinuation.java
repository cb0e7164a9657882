/*
 * Suspend state for owner.h: invokeSuspend stores the resumed value, marks label and calls
 * h(false, this) again so h continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public final jb0 owner;
    public j83 savedState;
    public boolean started;
    public Object result;
    public int label;

    public FlowContinuation(jb0 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells h this is a resumption, so it reuses this object instead of
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.h(false, this);
    }
}
