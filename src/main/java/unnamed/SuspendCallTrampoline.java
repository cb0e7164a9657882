/*
 * Continuation state for a call to ChannelWork.work. When resumed, it stores the input, sets the
 * sign bit of flags and calls work again with default arguments and itself as the continuation.
 */
package unnamed;

public final class SuspendCallTrampoline extends ContinuationBase {

    public ChannelHandle channel;

    public boolean started;

    public Object input;

    public int flags;

    public SuspendCallTrampoline(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.flags |= -2147483648;
        return ChannelWork.work(null, 0.0F, 0.0F, 0.0F, false, 0L, null, this);
    }
}
