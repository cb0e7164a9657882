package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    /**
     * Kotlin's CoroutineScope(context): a context without a Job gets one, so cancelScope can
     * cancel it.
     */
    public static ScopeHolder newScope(CoroutineContext context) {
        return new ScopeHolder(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /**
     * Kotlin's scope.cancel(cause): cancels the scope's Job and with it every coroutine launched
     * in it.
     */
    public static void cancelScope(ScopeHolder scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
