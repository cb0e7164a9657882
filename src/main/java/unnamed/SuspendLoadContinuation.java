package unnamed;

public final class SuspendLoadContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final eb1 owner;

    public SuspendLoadContinuation(eb1 eb1Var, q70 actionContinuation) {
        super(actionContinuation);
        this.owner = eb1Var;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit above on each resume, then calls a again with null and this
        // continuation.
        return this.owner.a(null, this);
    }
}
