/*
 * Continuation that, when resumed, stores the result, sets the sign bit of flags and passes itself
 * to TaskRunner.dispatch. It then returns the suspended marker, whatever dispatch did.
 */
package unnamed;

public final class SuspendingTaskContinuation extends ContinuationBase {

    public Object result;

    public int flags;

    public SuspendingTaskContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= -2147483648;
        TaskRunner.dispatch(null, null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
