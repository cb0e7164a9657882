/*
 * Modifier node that routes drag-and-drop events through a tree of drag targets. previous holds
 * the child target currently chosen for the pointer, and next holds a fallback node. handleMove
 * picks the target for each event and sends attach and exit calls when the choice changes. Start,
 * drop and change calls are forwarded to one of the two links, and onDetach clears both links.
 */
package unnamed;

public final class DragTargetNode extends ModifierNode implements TraversableNode, RemeasuredNode {
    /**
     * Fallback target. Move and exit calls reach it, and it gets the event when no child target is
     * chosen.
     */
    public DragTargetNode next;
    /**
     * The target chosen by the last handleMove, or null when none matched.
     */
    public DragTargetNode previous;
    public long timestamp;

    @Override // unnamed.ModifierNode
    public final void onDetach() {
        this.next = null;
        this.previous = null;
    }

    /**
     * Drop goes to the current target first and only to next when there is none. It returns false
     * when both links are null.
     */
    public final boolean handleDrop() {
        DragTargetNode current = this.previous;
        if (current == null) {
            DragTargetNode fallback = this.next;
            if (fallback != null) {
                return fallback.handleDrop();
            }
            return false;
        }
        return current.handleDrop();
    }

    /**
     * Unlike drop, start goes to next first and reaches previous only when next is null.
     */
    public final void handleStart() {
        DragTargetNode fallback = this.next;
        if (fallback == null) {
            DragTargetNode current = this.previous;
            if (current != null) {
                current.handleStart();
                return;
            }
            return;
        }
        fallback.handleStart();
    }

    /**
     * Exit is sent to both links, then previous is cleared, so the following move starts with no
     * current target.
     */
    public final void handleExit() {
        DragTargetNode fallback = this.next;
        if (fallback != null) {
            fallback.handleExit();
        }
        DragTargetNode current = this.previous;
        if (current != null) {
            current.handleExit();
        }
        this.previous = null;
    }

    /**
     * Picks this event's target. It keeps previous while CacheUtils.sameNode matches it to the
     * event's key. Otherwise, on an attached node, it traverses for a match that NodeVisitor
     * leaves in holder. A detached node finds none.
     */
    public final void handleMove(DropEvent dropEvent) {
        DragTargetNode current = this.previous;
        DragTargetNode target;
        if (current != null && CacheUtils.sameNode(current, ViewModelActions.keyFor(dropEvent))) {
            target = current;
        } else {
            TraversableNode found;
            if (!this.node.isAttached) {
                found = null;
            } else {
                ObjectHolder holder = new ObjectHolder();
                FilterUtils.traverse(this, new NodeVisitor(holder, this, dropEvent));
                found = (TraversableNode) holder.value;
            }
            target = (DragTargetNode) found;
        }
        // Entering a target from none: the target is attached to the event and next is told to
        // exit.
        if (target != null && current == null) {
            CacheUtils.attach(target, dropEvent);
            DragTargetNode fallback = this.next;
            if (fallback != null) {
                fallback.handleExit();
            }
        } else if (target == null && current != null) {
            DragTargetNode fallback2 = this.next;
            if (fallback2 != null) {
                CacheUtils.attach(fallback2, dropEvent);
            }
            current.handleExit();
        } else if (!Intrinsics.areEqual(target, current)) {
            if (target != null) {
                CacheUtils.attach(target, dropEvent);
            }
            if (current != null) {
                current.handleExit();
            }
        } else if (target != null) {
            target.handleMove(dropEvent);
        } else {
            DragTargetNode fallback3 = this.next;
            if (fallback3 != null) {
                fallback3.handleMove(dropEvent);
            }
        }
        // previous always ends up as the target chosen for this event, null included.
        this.previous = target;
    }

    public final void handleChange() {
        DragTargetNode fallback = this.next;
        if (fallback == null) {
            DragTargetNode current = this.previous;
            if (current != null) {
                current.handleChange();
                return;
            }
            return;
        }
        fallback.handleChange();
    }

    @Override // unnamed.RemeasuredNode
    public final void onRemeasured(long j) {
        // Stores the value passed on remeasure.
        this.timestamp = j;
    }

    @Override // unnamed.TraversableNode
    public final Object traverseKey() {
        return Markers.DRAG_TARGET_KEY;
    }
}
