package unnamed;

public final class ResumeContinuation5 extends r70 {
    public final CacheRepository owner;
    public Object value;
    public int label;
    public ChangeHolder sink;

    public ResumeContinuation5(CacheRepository owner, r70 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.value = obj;
        // The sign bit of label tells submitRequest that it is being resumed with value, not
        // called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitRequest(null, this);
    }
}
