/*
 * Continuation frame for CacheRepository.sendBatch. On resume it stores the result, sets the top
 * bit of labelFlags to mark a resumption, and calls sendBatch again with itself, passing null and
 * 0 for the other arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int labelFlags;
    public final CacheRepository owner;

    public ResumeContinuation(CacheRepository cacheRepository, Continuation continuationBase) {
        super(continuationBase);
        this.owner = cacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.sendBatch(null, 0, this);
    }
}
