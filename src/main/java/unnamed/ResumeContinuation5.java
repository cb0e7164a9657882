/*
 * Coroutine frame for CacheRepository.submitRequest. On resume it stores the result, sets the sign
 * bit of label to mark a resumption, and calls submitRequest again with a null request and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl {
    public final CacheRepository owner;
    public Object value;
    public int label;
    public ChangeHolder sink;

    public ResumeContinuation5(CacheRepository owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitRequest(null, this);
    }
}
