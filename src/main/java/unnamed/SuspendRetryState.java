/*
 * Continuation frame for GestureCheck.i: on resume it keeps the result, sets the top bit of label,
 * and calls GestureCheck.i again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRetryState extends ContinuationImpl {
    public ChangeHolder L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return GestureCheck.i(null, null, this);
    }

    public SuspendRetryState(Continuation continuation) {
        super(continuation);
    }
}
