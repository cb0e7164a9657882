/*
 * A modifier element whose node is an el2 built with the fixed value mi1.k. Equality, hashCode and
 * toString use that value and the constant false.
 */
package unnamed;

public final class dl2 extends w22 {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof dl2) {
            ga icon = mi1.k;
            if (icon.equals(icon)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final q22 g() {
        return new el2(mi1.k, null);
    }

    @Override
    public final void h(q22 node) {
        // The node is changed only when its t differs from mi1.k, and P0 runs only when the node's
        // u flag is set.
        lc1 hoverNode = (el2) node;
        ga icon = mi1.k;
        if (!ni1.m(hoverNode.t, icon)) {
            hoverNode.t = icon;
            if (hoverNode.u) {
                hoverNode.P0();
            }
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + (mi1.k.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + mi1.k + ", overrideDescendants=false)";
    }
}
