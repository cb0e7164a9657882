package unnamed;

public final class ComposeWrapper implements jz0 {
    public final int flags;
    public final jz0 content;
    public final r22 layout;
    public final qg2 colors;
    public final uy0 onDismiss;
    public final ShapeHolder shape;
    public final boolean enabled;
    public final short stride;

    /**
     * onClick is stored as onDismiss. force becomes flags and is or-ed with 1 before eq1.q.
     */
    public ComposeWrapper(jz0 content, uy0 onClick, r22 modifier, boolean enabled, ShapeHolder shape, qg2 colors, int force, int stride) {
        this.content = content;
        this.onDismiss = onClick;
        this.layout = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.flags = force;
        // Narrowing to short wraps any stride outside -32768..32767.
        this.stride = (short) stride;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        c01 composer = (c01) p0;
        ((Integer) p1).intValue();
        int key = eq1.q(this.flags | 1);
        WrapperRenderer.render(this.content, this.onDismiss, this.layout, this.enabled, this.shape, this.colors, composer, key, this.stride);
        return do3.a;
    }
}
