package unnamed;

/**
 * Every invoke makes a new instance bound to the given continuation and runs its body at once with
 * unit as the result.
 */
public final class SuspendCallbackLambda extends ac3 implements Transform {
    public SuspendCallbackLambda() {
        super(1, null);
    }

    @Override
    public final Object invoke(Object o) {
        q70 continuation = (q70) o;
        SuspendCallbackLambda lambda = new SuspendCallbackLambda(1, continuation);
        do3 unit = do3.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result; any other result ends with unit.
        UiUtils.throwIfFailure(result);
        return do3.a;
    }

    public SuspendCallbackLambda(int arity, q70 continuation) {
        super(arity, continuation);
    }
}
