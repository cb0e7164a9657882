/*
 * Zero-argument action. For tag 0 it keeps owner.y in step with the ss2 value that i51.j0 returns
 * for vs2.a; for any other tag it makes the same i51.j0 call and returns ts0.T0.
 */
package unnamed;

public final class ToolbarVisibilityAction implements uy0 {
    public final byte tag;
    public final pd0 owner;

    public ToolbarVisibilityAction(pd0 owner, byte tag) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (this.tag) {
            case 0: {
                pd0 owner = this.owner;
                ss2 state = (ss2) i51.j0(owner, vs2.a);
                ta y = owner.y;
                // With no ss2 value, an existing ta is passed to owner.O0 and y is cleared. With
                // one and no ta yet, a new ta is built from the owner's u, v and w, an od0 and a
                // tag-1 action on the same owner, then passed to N0 and stored in y. When both
                // exist nothing changes, so repeated calls create at most one ta.
                if (state == null) {
                    if (y != null) {
                        owner.O0(y);
                    }
                    owner.y = null;
                } else if (y == null) {
                    od0 builder = new od0(owner);
                    ToolbarVisibilityAction action = new ToolbarVisibilityAction(owner, (byte) 1);
                    d42 u = owner.u;
                    boolean v = owner.v;
                    float w = owner.w;
                    zl3 spec = ws2.a;
                    ta layer = new ta(u, v, w, builder, action);
                    owner.N0(layer);
                    owner.y = layer;
                }
                return do3.a;
            }
            default: {
                pd0 owner = this.owner;
                i51.j0(owner, vs2.a);
                return ts0.T0;
            }
        }
    }
}
