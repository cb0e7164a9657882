/*
 * Cancellation exception whose message gives the timeout in milliseconds, so 500 gives "Timed out
 * waiting for 500 ms". fillInStackTrace installs the shared ShelfKeys.EMPTY_STACK_TRACE array
 * instead of walking the stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JournalTimeoutException extends CancellationException {

    @Override
    public final Throwable fillInStackTrace() {
        StackTraceElement[] emptyStack = ShelfKeys.EMPTY_STACK_TRACE;
        this.setStackTrace(emptyStack);
        return this;
    }

    public JournalTimeoutException(long timeoutMillis) {
        super("Timed out waiting for " + timeoutMillis + " ms");
    }
}
