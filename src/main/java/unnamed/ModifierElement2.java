/*
 * Modifier element that holds one Action. g creates a PointerInputNode for it, and h points an
 * existing node's owner at the current action.
 */
package unnamed;

final class ModifierElement2 extends BaseNode {
    public final Action modifier;

    public ModifierElement2(Action action) {
        this.modifier = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierElement2)) {
            return false;
        }
        // Compares actions by reference, so two distinct but equal actions count as different
        // elements.
        return this.modifier == ((ModifierElement2) obj).modifier;
    }

    @Override
    public final q22 g() {
        return new PointerInputNode(this.modifier);
    }

    @Override
    public final void h(q22 node) {
        ((PointerInputNode) node).owner = this.modifier;
    }

    @Override
    public final int hashCode() {
        return this.modifier.hashCode();
    }
}
