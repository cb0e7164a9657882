/*
 * A slot operation that takes the AnchorValue in slot 0 of the frame, resolves it with the output
 * editor, and passes the result to output.update. DEFAULT is one shared instance.
 */
package unnamed;

public final class PassthroughNode extends SlotOperation {

    public static final PassthroughNode DEFAULT = new PassthroughNode(0, 1, 1);

    @Override
    public final void execute(OperationArgs frame, NodeApplier options, SlotEditor output, RememberTracker measure, SegmentSource segments) {
        AnchorValue value = (AnchorValue) frame.get(0);
        value.getClass();
        output.update(output.resolve(value));
    }

    public PassthroughNode(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
