package unnamed;

public final class SuspendFilterContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final pk owner;

    public SuspendFilterContinuation(pk pkVar, q70 actionContinuation) {
        super(actionContinuation);
        this.owner = pkVar;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Sets the sign bit on each resume before o is called again with null and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.o(null, this);
    }
}
