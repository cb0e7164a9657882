/*
 * Continuation state for DockRepository.clearAll. When resumed, it stores the result, sets the
 * sign bit of flags and calls clearAll again on the same repository, passing null and itself as
 * the continuation. It also has two ChangeHolder fields, holderA and holderB.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallState extends ContinuationImpl {


    public final DockRepository repositoryRef;

    public Object result;

    public ChangeHolder holderA;

    public ChangeHolder holderB;

    public int flags;

    public SuspendingCallState(DockRepository repository, ContinuationImpl parent) {
        super(parent);
        this.repositoryRef = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= -2147483648;
        return this.repositoryRef.clearAll(null, this);
    }
}
