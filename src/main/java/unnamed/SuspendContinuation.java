/*
 * Coroutine frame for o82.i0. On resume it stores the result, sets the sign bit of label to mark a
 * resumption, and calls i0 again with zeros and itself.
 */
package unnamed;

public final class SuspendContinuation extends r70 {
    public final o82 owner;
    public Object value;
    public long offsetX;
    public long offsetY;
    public int label;

    public SuspendContinuation(o82 owner, r70 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.i0(0L, 0L, this);
    }
}
