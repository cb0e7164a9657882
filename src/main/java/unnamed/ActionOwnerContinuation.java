package unnamed;

public final class ActionOwnerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ActionOwner owner;

    public ActionOwnerContinuation(ActionOwner actionOwner, ContinuationBase continuation) {
        super(continuation);
        this.owner = actionOwner;
    }

    /**
     * Records the result and sets label's sign bit, keeping its lower bits, before re-entering
     * owner.resume with this object.
     */
    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
