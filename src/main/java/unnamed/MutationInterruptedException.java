/*
 * Cancellation exception with a fixed default message. Its fillInStackTrace walks no stack and
 * installs the shared placeholder trace instead, so creating one records no call sites.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class MutationInterruptedException extends CancellationException {
    public MutationInterruptedException() {
        super("Mutation interrupted");
    }

    public MutationInterruptedException(String message) {
        super(message);
    }

    @Override
    public final Throwable fillInStackTrace() {
        StackTraceElement[] ignoredStack = TabKeys.STACK_TRACE_PLACEHOLDER;
        this.setStackTrace(ignoredStack);
        return this;
    }
}
