/*
 * A continuation that, when resumed, saves the incoming result in value, sets the sign bit of
 * labelBits and calls producer.invoke again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation extends ContinuationImpl {
    public int labelBits;
    public final TaggedSuspendInvoker producer;
    public Object value;

    public InvokeContinuation(TaggedSuspendInvoker producer, Continuation continuation) {
        super(continuation);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object param1) {
        this.value = param1;
        this.labelBits |= Integer.MIN_VALUE;
        return this.producer.invoke(null, this);
    }
}
