/*
 * A one-argument suspend lambda whose body only rethrows a failed result and otherwise completes
 * with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class SuspendCallbackLambda extends SuspendLambda implements Function1<Object, Object> {
    public SuspendCallbackLambda() {
        super(1, null);
    }

    @Override
    public final Object invoke(Object o) {
        Continuation continuation = (Continuation) o;
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once with Unit, so it never suspends.
        SuspendCallbackLambda lambda = new SuspendCallbackLambda(1, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UiUtils.throwIfFailure(result);
        return Unit.INSTANCE;
    }

    public SuspendCallbackLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
