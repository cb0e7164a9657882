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
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // a's result is returned, which is COROUTINE_SUSPENDED only when it suspends again.
        return this.owner.a(null, this);
    }
}
