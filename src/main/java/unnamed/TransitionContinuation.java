package unnamed;

public final class TransitionContinuation extends r70 {
    public cv0 scope;
    public final n83 owner;
    public o83 pending;
    public gj1 state;
    public Object first;
    public Object second;
    public Object value;
    public int label;

    public TransitionContinuation(n83 owner, q70 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.a(null, this);
        // a's result is discarded, so this always reports COROUTINE_SUSPENDED.
        return z80.COROUTINE_SUSPENDED;
    }
}
