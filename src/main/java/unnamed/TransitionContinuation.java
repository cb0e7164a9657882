package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TransitionContinuation extends ContinuationImpl {
    public cv0 scope;
    public final MutableStateFlow owner;
    public o83 pending;
    public gj1 state;
    public Object first;
    public Object second;
    public Object value;
    public int label;

    public TransitionContinuation(MutableStateFlow owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        // a's result is discarded, so this always reports COROUTINE_SUSPENDED.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
