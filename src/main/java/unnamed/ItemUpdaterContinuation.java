/*
 * Suspension frame for CacheRepository.update. Its fields keep the resume value, label and result
 * holder across a suspension. invokeSuspend stores the value, sets label's top bit and calls
 * update again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ItemUpdaterContinuation extends ContinuationImpl {
    public ObjectRef resultRef;
    public Object result;
    public int label;
    public final CacheRepository repository;

    public ItemUpdaterContinuation(CacheRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.update(null, null, this);
    }
}
