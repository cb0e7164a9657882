/*
 * Modifier element that holds seven values. create builds a fresh EntryPoint node from them,
 * update pushes them into an existing node, and equals and hashCode compare them so that equal
 * elements can be recognized. The constructor stores its parameters into the fields in declaration
 * order.
 */
package unnamed;

final class ModifierElement extends ModifierNodeElement2 {

    public final EventChannel scope;
    public final Provider alignment;
    public final boolean clip;
    public final boolean visible;
    public final String tag;
    public final ElementRole insets;
    public final Action config;

    public ModifierElement(EventChannel tabInfo, Provider tabsDescriptors, boolean isHidden, boolean wasCancelled, String contentUri, ElementRole category, Action index) {
        this.scope = tabInfo;
        this.alignment = tabsDescriptors;
        this.clip = isHidden;
        this.visible = wasCancelled;
        this.tag = contentUri;
        this.insets = category;
        this.config = index;
    }

    @Override
    public final ModifierNode create() {
        ElementRole categories = this.insets;
        Action index = this.config;
        EventChannel tabInfo = this.scope;
        Provider tabsDescriptors = this.alignment;
        boolean isHidden = this.clip;
        boolean wasCancelled = this.visible;
        return new EntryPoint(tabInfo, tabsDescriptors, isHidden, wasCancelled, this.tag, categories, index);
    }

    @Override
    public final void update(ModifierNode node) {
        // The node must be an EntryPoint, as create produces; any other type fails the cast.
        PointerInputNode2 pointerInputNode2 = (EntryPoint) node;
        ElementRole categories = this.insets;
        Action index = this.config;
        pointerInputNode2.update(this.scope, this.alignment, this.clip, this.visible, this.tag, categories, index);
    }

    /**
     * Requires exactly this class, not a subclass. Object fields are compared with null-safe
     * equality and booleans by value, while config is compared by identity.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other.getClass() == ModifierElement.class) {
            ModifierElement that = (ModifierElement) other;
            if (Intrinsics.areEqual(this.scope, that.scope)) {
                if (!Intrinsics.areEqual(this.alignment, that.alignment)) {
                    return false;
                } else if (this.clip != that.clip) {
                    return false;
                } else if (this.visible != that.visible) {
                    return false;
                } else if (!Intrinsics.areEqual(this.tag, that.tag)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.insets, that.insets)) {
                    return false;
                } else {
                    return this.config == that.config;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-multiplier scheme, with a null object field counting as 0. insets
        // contributes its int value rather than its own hashCode, and config is dereferenced
        // directly.
        int result = this.scope != null ? this.scope.hashCode() : 0;
        result = result * 31 + (this.alignment != null ? this.alignment.hashCode() : 0);
        result = result * 31 + Boolean.hashCode(this.clip);
        result = result * 31 + Boolean.hashCode(this.visible);
        result = result * 31 + (this.tag != null ? this.tag.hashCode() : 0);
        result = result * 31 + (this.insets != null ? Integer.hashCode(this.insets.value) : 0);
        return result * 31 + this.config.hashCode();
    }
}
