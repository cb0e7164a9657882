/*
 * An edit operation that, when applied, reads an Action from the first object slot of its
 * arguments and appends it to the tracker's sideEffects list.
 */
package unnamed;

public final class ContentOwnerNode extends EditOperation {

    public static final ContentOwnerNode DEFAULT = new ContentOwnerNode(0, 1, 1);

    public ContentOwnerNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker, SegmentSource source) {
        Action action = (Action) args.getObject(0);
        tracker.sideEffects.add(action);
    }
}
