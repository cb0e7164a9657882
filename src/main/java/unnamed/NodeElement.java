/*
 * A modifier element that carries a focus state, a MutableState and a modifier into a NodeImpl.
 * create builds a new node from the three fields. update copies them onto an existing node, so
 * that node can be reused when the element changes. equals and hashCode cover the same three
 * fields, and focusState may be null.
 */
package unnamed;

final class NodeElement<S> extends ModifierNodeElement2 {

    public final FocusState focusState;

    public final MutableState key;

    public final Modifier modifier;

    public NodeElement(FocusState focusState, MutableState key, Modifier modifier) {
        this.focusState = focusState;
        this.key = key;
        this.modifier = modifier;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof NodeElement && ComposeUtils2.areEqual(((NodeElement<?>) other).focusState, this.focusState) && ((NodeElement<?>) other).key.equals(this.key) && ((NodeElement<?>) other).modifier.equals(this.modifier);
    }

    @Override
    public final ModifierNode create() {
        MutableState cst = this.key;
        Modifier modifier = this.modifier;
        FocusState focusState = this.focusState;
        NodeImpl node = new NodeImpl(focusState, cst, modifier);
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        // The cast requires the node to be a NodeImpl, the kind that create produces.
        NodeImpl impl = (NodeImpl) node;
        impl.focusState = this.focusState;
        impl.key = this.key;
        impl.modifier = this.modifier;
    }

    @Override
    public final int hashCode() {
        int i = this.modifier.hashCode() * 31;
        FocusState focusState = this.focusState;
        // A null focusState counts as 0. With modifier hash m and key hash k, the result is then
        // 961 * m + k.
        int hashCode = (i + (focusState != null ? focusState.hashCode() : 0)) * 31;
        return this.key.hashCode() + hashCode;
    }
}
