/*
 * Continuation base built with a target and a context. The constructor null-checks the target
 * after calling super.
 */
package unnamed;

public final class SuspendedStateBase extends ContinuationBase {
    public SuspendedStateBase(final Continuation target, CoroutineContext context) {
        super(target, context);
        target.getClass();
    }
}
