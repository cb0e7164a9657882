/*
 * Continuation state for CacheRepository.removeKey. On resume it stores the result, sets the sign
 * bit of label, and calls removeKey again with this continuation in place of real arguments, so
 * the suspended call resumes from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CacheRepository owner;

    public ResumeContinuation3(CacheRepository cacheRepository, Continuation continuation) {
        super(continuation);
        this.owner = cacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeKey(null, null, this);
    }
}
