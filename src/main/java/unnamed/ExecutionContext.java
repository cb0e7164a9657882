package unnamed;

import android.content.Context;

public final class ExecutionContext extends ContinuationBase {
    public long delayMs;

    public final SafeAreaStrategy owner;

    public NotificationJournal pendingState;
    public int stateBits;
    public Context context;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Records the result and sets the sign bit of stateBits. It then re-enters postDigest with
        // placeholder arguments and this continuation.
        stateBits |= Integer.MIN_VALUE;
        return owner.postDigest(null, null, 0L, this);
    }

    public ExecutionContext(SafeAreaStrategy safeAreaStrategy, ContinuationBase continuation) {
        super(continuation);
        this.owner = safeAreaStrategy;
    }
}
