/*
 * Visitor called once per node of a tree traversal, with its body chosen by classId. Body 0 clears
 * the next reference of each attached ChainedNode and skips the subtrees of detached ones; body 1
 * cancels the traversal at the first active TraversableNode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class DragAndDropTargetHandler implements Function1 {
    public final byte classId;
    public final BooleanRef state;

    /**
     * Only the flag is kept; the drag source and node arguments are not stored, and this
     * constructor always selects body 0.
     */
    public DragAndDropTargetHandler(DragEventSource dragEventSource, ChainedNode chainedNode, BooleanRef mutableFlag) {
        this.classId = 0;
        this.state = mutableFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        TraversalResult traversalResult = TraversalResult.ContinueTraversal;
        switch (this.classId) {
            case 0: {
                ChainedNode chainedNode = (ChainedNode) obj;
                if (chainedNode.attached) {
                    // A leftover reference is only reported; it is cleared either way on the next
                    // line.
                    if (chainedNode.next != null) {
                        Diagnostics.warn("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    chainedNode.next = null;
                    this.state.element = this.state.element;
                } else {
                    traversalResult = TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                return traversalResult;
            }
            default:
                // The shared state is set to false only when an active node is found; otherwise it
                // keeps the caller's value.
                if (((TraversableNode) obj).active) {
                    this.state.element = false;
                    traversalResult = TraversalResult.CancelTraversal;
                }
                return traversalResult;
        }
    }

    public DragAndDropTargetHandler(BooleanRef mutableFlag) {
        this.classId = 1;
        this.state = mutableFlag;
    }
}
