/*
 * Suspension frame for NestedScrollNode.settle. invokeSuspend stores the resume value, sets
 * label's top bit and calls settle again with 0L and this frame.
 */
package unnamed;

public final class TimerContinuation extends ContinuationBase {
    public long savedVelocity;
    public Object result;
    public int label;
    public final NestedScrollNode node;

    public TimerContinuation(NestedScrollNode node, ContinuationBase completion) {
        super(completion);
        this.node = node;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return node.settle(0L, this);
    }
}
