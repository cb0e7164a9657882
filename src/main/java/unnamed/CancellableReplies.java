package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The result of BackgroundTaskCoroutine variant 3's reply wait. CancellableContinuationImpl.getResult
 * is internal to kotlinx.coroutines for Kotlin callers; Java reads it as the public method it is.
 */
public final class CancellableReplies {
    private CancellableReplies() {
    }

    /** The reply's value, or COROUTINE_SUSPENDED while it waits. */
    public static Object result(CancellableContinuation reply) {
        return ((CancellableContinuationImpl) reply).getResult();
    }
}
