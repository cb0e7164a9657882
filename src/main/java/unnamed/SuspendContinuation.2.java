package unnamed;

public final class SuspendContinuation extends ContinuationBase {

    public Object result;

    public int label;

    public final SwitchingSuspendFunction function;

    public SuspendContinuation(final SwitchingSuspendFunction function,
                               final ContinuationRef completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering function with this continuation. result
        // holds the resumed value.
        this.label |= Integer.MIN_VALUE;
        return function.apply(null, this);
    }

}
