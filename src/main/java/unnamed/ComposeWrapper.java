/*
 * Holds the arguments of one WrapperRenderer.render call so it can be replayed later as a
 * two-argument function. invoke takes the c01 from its first argument, ignores the integer second
 * argument, and passes every stored value through.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final int flags;
    public final Function2 content;
    public final r22 layout;
    public final qg2 colors;
    public final Function0 onDismiss;
    public final ShapeHolder shape;
    public final boolean enabled;
    public final short stride;

    /**
     * onClick is stored as onDismiss. force becomes flags and is or-ed with 1 before RecomposeScopeImplKt.updateChangedFlags.
     */
    public ComposeWrapper(Function2 content, Function0 onClick, r22 modifier, boolean enabled, ShapeHolder shape, qg2 colors, int force, int stride) {
        this.content = content;
        this.onDismiss = onClick;
        this.layout = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.flags = force;
        // stride is narrowed to short, so values outside -32768 to 32767 wrap; 65537 is stored as
        // 1.
        this.stride = (short) stride;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c01 composer = (c01) p0;
        ((Integer) p1).intValue();
        // With flags 4, the value handed to updateChangedFlags is 5. The second invoke argument
        // plays no part in it.
        int key = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        WrapperRenderer.render(this.content, this.onDismiss, this.layout, this.enabled, this.shape, this.colors, composer, key, this.stride);
        return Unit.INSTANCE;
    }
}
