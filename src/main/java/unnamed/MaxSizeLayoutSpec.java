/*
 * Stateless modifier element whose nodes are IntrinsicMeasureNodes fixed to sizeMode Max with
 * matchConstraints set, both on creation and on update.
 */
package unnamed;

final class MaxSizeLayoutSpec extends ModifierNodeElement2 {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Having no fields, any two instances compare equal, in line with the constant hashCode.
        return (obj instanceof MaxSizeLayoutSpec ? (MaxSizeLayoutSpec) obj : null) != null;
    }

    @Override
    public final ModifierNode create() {
        IntrinsicMeasureNode intrinsicMeasureNode = new IntrinsicMeasureNode();
        intrinsicMeasureNode.sizeMode = IntrinsicSize.Max;
        intrinsicMeasureNode.matchConstraints = true;
        return intrinsicMeasureNode;
    }

    @Override
    public final void update(ModifierNode node) {
        IntrinsicMeasureNode intrinsicMeasureNode = (IntrinsicMeasureNode) node;
        // Both settings are written again so a reused node ends up with the same values as a new
        // one.
        intrinsicMeasureNode.sizeMode = IntrinsicSize.Max;
        intrinsicMeasureNode.matchConstraints = true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + (IntrinsicSize.Max.hashCode() * 31);
    }

    public MaxSizeLayoutSpec() {}
}
