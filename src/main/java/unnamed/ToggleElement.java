/*
 * Modifier element for a toggle that compares by enabled and callback identity. createNode builds
 * a ToggleModifierNode from those two values, and update writes them onto an existing node. create
 * builds a Toggle and lets the callback configure it.
 */
package unnamed;

public final class ToggleElement extends BaseNode implements ConfigurationProvider {
    public final boolean enabled;
    public final Function1 callback;
    public ToggleElement(Function1 callback, boolean enabled) {
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ToggleElement) {
                ToggleElement other = (ToggleElement) obj;
                // callback is compared by reference, so a new lambda instance makes two elements
                // unequal even if it behaves the same.
                return this.enabled == other.enabled && this.callback == other.callback;
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.ConfigurationProvider
    public final Toggle create() {
        Toggle toggle = new Toggle();
        toggle.enabled = this.enabled;
        // The callback runs after enabled is set, so it sees that value and may change it.
        this.callback.apply(toggle);
        return toggle;
    }

    @Override // unnamed.BaseNode
    public final ModifierNode createNode() {
        Function1 callback = this.callback;
        return new ToggleModifierNode(this.enabled, false, callback);
    }

    @Override
    public final int hashCode() {
        // Combines both fields that equals compares, so equal elements hash alike.
        return this.callback.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override // unnamed.BaseNode
    public final void update(ModifierNode modifierNode) {
        // Writes both values onto an existing node instead of building a new one. The node must be
        // a ToggleModifierNode, or the cast throws.
        ToggleModifierNode toggleModifierNode = (ToggleModifierNode) modifierNode;
        toggleModifierNode.enabled = this.enabled;
        toggleModifierNode.callback = this.callback;
    }
}
