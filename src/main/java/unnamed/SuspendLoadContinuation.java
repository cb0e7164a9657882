/*
 * Continuation state for eb1.a. On resume it stores the result, sets the sign bit of label, and
 * calls a again with this continuation so the suspended call continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final eb1 owner;

    public SuspendLoadContinuation(eb1 eb1Var, Continuation actionContinuation) {
        super(actionContinuation);
        this.owner = eb1Var;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
