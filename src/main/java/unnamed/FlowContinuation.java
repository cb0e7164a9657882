package unnamed;

public final class FlowContinuation extends ContinuationBase {
    public final jb0 owner;
    public j83 savedState;
    public boolean started;
    public Object result;
    public int label;

    public FlowContinuation(jb0 owner, q70 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.h(false, this);
    }
}
