/*
 * A continuation whose resumption stores the incoming value in lastInput, sets the sign bit of
 * labelBits and calls GestureCheck.awaitGesture again, with null for the first two arguments and
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public int labelBits;
    public Object lastInput;
    public PassKind scope;
    public CoroutineScope2 pending;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastInput = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return GestureCheck.awaitGesture(null, null, this);
    }

    public SuspendLambdaContinuation(Continuation continuation) {
        super(continuation);
    }
}
