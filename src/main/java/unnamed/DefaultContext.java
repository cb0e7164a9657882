package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DefaultContext {
    private DefaultContext() {}

    /**
     * The key an exception handler is found under in a coroutine context.
     */
    public static final CoroutineContext.Key DEFAULT = CoroutineExceptionHandler.Key;
}
