package unnamed;

/**
 * Re-invokes rp1.b with every captured argument; the three tag branches make the identical call,
 * so the tag never changes what runs.
 */
public final class ScreenContentLambda implements jz0 {
    public final byte tag;
    public final NavigationHost state;
    public final s62 style;
    public final r22 modifier;
    public final q4 alignment;
    public final Transform onClick;
    public final Transform onLongClick;
    public final Transform onValueChange;
    public final Transform onDismiss;
    public final jz0 header;
    public final jz0 footer;
    public final int changed;
    public final int changed1;

    public ScreenContentLambda(NavigationHost state, s62 style, r22 modifier, q4 alignment, Transform onClick, Transform onLongClick, Transform onValueChange, Transform onDismiss, jz0 header, jz0 footer, int changed, int changed1, byte b) {
        this.tag = b;
        this.state = state;
        this.style = style;
        this.modifier = modifier;
        this.alignment = alignment;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.header = header;
        this.footer = footer;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (tag) {
            case 0: {
                c01 composer = (c01) obj;
                ((Integer) obj2).intValue();
                // Only the first mask gets its low bit set before eq1.q; changed1 is passed
                // through eq1.q unchanged.
                int i = eq1.q(this.changed | 1);
                int changed12 = eq1.q(this.changed1);
                rp1.b(state, style, modifier, alignment, onClick, onLongClick, onValueChange, onDismiss, header, footer, composer, i, changed12);
                return do3.a;
            }
            case 1: {
                c01 composer2 = (c01) obj;
                ((Integer) obj2).intValue();
                int i = eq1.q(this.changed | 1);
                int changed14 = eq1.q(this.changed1);
                rp1.b(state, style, modifier, alignment, onClick, onLongClick, onValueChange, onDismiss, header, footer, composer2, i, changed14);
                return do3.a;
            }
            default: {
                c01 composer3 = (c01) obj;
                ((Integer) obj2).intValue();
                int i = eq1.q(this.changed | 1);
                int changed16 = eq1.q(this.changed1);
                rp1.b(state, style, modifier, alignment, onClick, onLongClick, onValueChange, onDismiss, header, footer, composer3, i, changed16);
                return do3.a;
            }
        }
    }
}
