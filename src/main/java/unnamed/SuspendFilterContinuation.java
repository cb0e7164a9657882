/*
 * Continuation state for pk.o. On resume it stores the result, sets the sign bit of label, and
 * calls o again with this continuation so the suspended call continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFilterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final pk owner;

    public SuspendFilterContinuation(pk pkVar, Continuation actionContinuation) {
        super(actionContinuation);
        this.owner = pkVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.o(null, this);
    }
}
