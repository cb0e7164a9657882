package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedStateBase extends ContinuationImpl {
    public SuspendedStateBase(final Continuation target, CoroutineContext context) {
        super(target, context);
        // Throws NullPointerException for a null target, after super has already received it.
        target.getClass();
    }
}
