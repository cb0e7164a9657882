/*
 * Replays one StateUtils.E call: the constructor captures its arguments, and invoking with a c01
 * composer as first argument calls StateUtils.E again with them. The second argument is ignored
 * and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ListItemComposable extends Lambda implements Function2 {
    public final b20 modifier;
    public final boolean enabled;
    public final r22 onClick;
    public final fr0 shape;
    public final xr0 colors;
    public final String title;
    public final q30 content;
    public final int flagsSeed;

    public ListItemComposable(b20 modifier, boolean enabled, r22 onClick, fr0 shape, xr0 colors, String title, q30 content, int flagsSeed) {
        super(2);
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shape = shape;
        this.colors = colors;
        this.title = title;
        this.content = content;
        this.flagsSeed = flagsSeed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        c01 composer = (c01) o;
        // Bit 0 of flagsSeed is forced on before FloatMath.q turns it into the flags argument.
        int q = FloatMath.q(this.flagsSeed | 1);
        StateUtils.E(modifier, enabled, onClick, shape, colors, title, content, composer, q);
        return Unit.INSTANCE;
    }
}
