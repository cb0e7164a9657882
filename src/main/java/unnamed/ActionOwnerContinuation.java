/*
 * Continuation object for ActionOwner.resume: invokeSuspend records the value the coroutine was
 * resumed with, sets the sign bit of label, and calls resume again, passing this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionOwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActionOwner owner;

    public ActionOwnerContinuation(ActionOwner actionOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = actionOwner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
