/*
 * A modifier element holding one HorizontalBiasAlignment. createNode makes a ScalarNode that
 * carries it, and updateNode copies it onto an existing node instead of replacing that node.
 * Equality compares the alignment, while the hash uses only its bias.
 */
package unnamed;

public final class ScalarNodeElement extends ModifierNodeElement2 {
    public final HorizontalBiasAlignment value;

    public ScalarNodeElement(HorizontalBiasAlignment value) {
        this.value = value;
    }

    @Override
    public final ModifierNode createNode() {
        ScalarNode node = new ScalarNode();
        node.value = value;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        ((ScalarNode) node).value = value;
    }

    @Override
    public final boolean equals(Object other) {
        Object typedOther = null;
        if (this == other) {
            return true;
        }
        if (other instanceof ScalarNodeElement) {
            typedOther = other;
        }
        if (typedOther == null) return false;
        return value.equals(((ScalarNodeElement) other).value);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value.bias);
    }
}
