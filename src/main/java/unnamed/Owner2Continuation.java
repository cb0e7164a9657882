/*
 * Continuation object for Owner2.resume, with fields for input, offset, state and a holder.
 * invokeSuspend records the resumed value, sets the sign bit of label, and calls resume again with
 * null, 0L and null plus this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class Owner2Continuation extends ContinuationImpl {
    public Object input;
    public int label;
    public long offset;
    public Object result;
    public final Owner2 owner;
    public Object state;
    public Holder holder;

    public Owner2Continuation(Owner2 owner2, Continuation continuation) {
        super(continuation);
        this.owner = owner2;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, 0L, null, this);
    }
}
