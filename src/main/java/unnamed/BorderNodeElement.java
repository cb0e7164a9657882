/*
 * A modifier element that builds and refreshes a BorderNode from six values. create makes a new
 * node, and update writes this element's values into an existing one. equals and hashCode cover
 * all six values, so two elements built from equal inputs compare equal.
 */
package unnamed;

public final class BorderNodeElement extends ModifierNodeElement2 {
    /**
     * One FLAGS object is shared by every instance and is passed both to the node constructor and
     * to updateNode.
     */
    public static final NodeFlags FLAGS = new NodeFlags((byte) 4);
    public final ViewModelKey fill;
    public final LayoutDirection clip;
    public final boolean inset;
    public final boolean enabled;
    public final ComposableRenderer startEdge;
    public final ComposableRenderer endEdge;

    public BorderNodeElement(ViewModelKey fill, LayoutDirection clip, boolean inset, boolean enabled, ComposableRenderer startEdge, ComposableRenderer endEdge) {
        this.fill = fill;
        this.clip = clip;
        this.inset = inset;
        this.enabled = enabled;
        this.startEdge = startEdge;
        this.endEdge = endEdge;
    }

    @Override public ModifierNode create() {
        // The constructor takes inset and clip directly, and the other four values are assigned as
        // fields afterwards.
        BorderNode node = new BorderNode(FLAGS, inset, null, clip);
        node.fill = fill;
        node.enabled = enabled;
        node.startEdge = startEdge;
        node.endEdge = endEdge;
        return node;
    }

    @Override public void update(ModifierNode node0) {
        BorderNode node = (BorderNode) node0;
        // z records whether fill changed. It stays true only when the new fill differs by
        // areEqual, and it reaches updateNode as the last argument. The edges and enabled are
        // overwritten whatever their previous values.
        boolean z = true;
        if (Intrinsics.areEqual(node.fill, fill)) {
            z = false;
        } else {
            node.fill = fill;
        }
        node.startEdge = startEdge;
        node.endEdge = endEdge;
        node.enabled = enabled;
        node.updateNode(FLAGS, inset, null, clip, z);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || BorderNodeElement.class != o.getClass()) return false;
        BorderNodeElement that = (BorderNodeElement) o;
        return Intrinsics.areEqual(this.fill, that.fill)
                && this.clip == that.clip
                && this.inset == that.inset
                && this.enabled == that.enabled
                && Intrinsics.areEqual(this.startEdge, that.startEdge)
                && Intrinsics.areEqual(this.endEdge, that.endEdge);
    }

    @Override public int hashCode() {
        // Fields are mixed in the order equals compares them. The final Boolean.hashCode(false)
        // only adds a constant, so the hash depends on exactly the six compared values.
        int result = fill.hashCode() * 31;
        int mixed = HashUtils.mixBoolean(HashUtils.mixBoolean((clip.hashCode() + result) * 31, 961, this.inset), 31, this.enabled);
        int withStart = (startEdge.hashCode() + mixed) * 31;
        int withEnd = (endEdge.hashCode() + withStart) * 31;
        return Boolean.hashCode(false) + withEnd;
    }
}
