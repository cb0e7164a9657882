/*
 * Continuation frame for SafeAreaStrategy.postDigest: its fields keep the delay, pending journal,
 * context and last result across a suspension.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecutionContext extends ContinuationImpl {
    public long delayMs;

    public final SafeAreaStrategy owner;

    public NotificationJournal pendingState;
    public int stateBits;
    public Context context;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of stateBits is set before postDigest is called again with placeholder
        // arguments, so that it resumes from the state saved in this frame.
        stateBits |= Integer.MIN_VALUE;
        return owner.postDigest(null, null, 0L, this);
    }

    public ExecutionContext(SafeAreaStrategy safeAreaStrategy, Continuation continuation) {
        super(continuation);
        this.owner = safeAreaStrategy;
    }
}
