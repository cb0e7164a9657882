package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final o82 owner;
    public Object value;
    public long offsetX;
    public long offsetY;
    public int label;

    public SuspendContinuation(o82 owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets label's sign bit and re-enters i0 with this. Offsets kept across suspension are in
        // offsetX and offsetY.
        return this.owner.i0(0L, 0L, this);
    }
}
