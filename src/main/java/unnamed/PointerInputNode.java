/*
 * Builds a SuspendingPointerInputNode around a PointerHandlerTask bound to this node, registers it
 * as a delegate, and forwards pointer events and input resets straight to it. Focus events only
 * update the hovered flag. The pointer key id is resolved from the owner node's config.
 */
package unnamed;

public final class PointerInputNode extends DelegatingNodeBase implements PointerEventReceiver, FocusEventReceiver, PointerKeyIdSource {
    public Action owner;
    public final SuspendingPointerInputNode delegate;
    public boolean hovered;

    public PointerInputNode(Action owner) {
        this.owner = owner;
        SuspendingPointerInputNode node = PointerInputs.createPointerInputNode(new PointerHandlerTask(this, (byte) 2));
        addDelegate(node);
        this.delegate = node;
    }

    @Override
    public final void onPointerEvent(al2 pointerEvent, PassKind passKind, long bounds) {
        this.delegate.onPointerEvent(pointerEvent, passKind, bounds);
    }

    @Override
    public final void onFocusEvent(KeyEvent2 focusState) {
        this.hovered = focusState.isActive();
    }

    @Override
    public final void resetPointerInput() {
        this.delegate.resetPointerInput();
    }

    @Override
    public final long getPointerKeyId() {
        return PointerKeyIds.DEFAULT.resolve(NodeUtils.requireOwnerNode(this).config);
    }
}
