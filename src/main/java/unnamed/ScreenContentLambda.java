/*
 * Restart callback that calls rp1.b again with the ten captured arguments, the composer it is
 * given and two refreshed changed masks. The three tag branches are identical, so every tag value,
 * including those outside 0 and 1, makes the same call. The Integer argument is unboxed and not
 * otherwise used. Each restart derives its masks from the captured values, not from earlier
 * restarts.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final byte tag;
    public final NavigationHost state;
    public final s62 style;
    public final r22 modifier;
    public final q4 alignment;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onValueChange;
    public final Function1 onDismiss;
    public final Function2 header;
    public final Function2 footer;
    /**
     * Changed flags for the first group of rp1.b parameters; every restart sets bit 0 of this
     * value before updating it.
     */
    public final int changed;
    /**
     * Changed flags for the remaining parameters, passed through
     * RecomposeScopeImplKt.updateChangedFlags without setting any bits first.
     */
    public final int changed1;

    public ScreenContentLambda(NavigationHost state, s62 style, r22 modifier, q4 alignment, Function1 onClick, Function1 onLongClick, Function1 onValueChange, Function1 onDismiss, Function2 header, Function2 footer, int changed, int changed1, byte b) {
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
    public final Object invoke(Object obj, Object obj2) {
        // The tag selects no different behavior; all three branches make the same call.
        switch (tag) {
            case 0: {
                c01 composer = (c01) obj;
                ((Integer) obj2).intValue();
                // Only the first mask gets its low bit set before RecomposeScopeImplKt.updateChangedFlags; changed1 is passed
                // through RecomposeScopeImplKt.updateChangedFlags unchanged.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changed12 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // The composer from this restart replaces the one the original call used, while
                // every other argument is the captured field.
                rp1.b(state, style, modifier, alignment, onClick, onLongClick, onValueChange, onDismiss, header, footer, composer, i, changed12);
                return Unit.INSTANCE;
            }
            case 1: {
                c01 composer2 = (c01) obj;
                ((Integer) obj2).intValue();
                // Same mask handling as tag 0: bit 0 is set on the first mask only.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changed14 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                rp1.b(state, style, modifier, alignment, onClick, onLongClick, onValueChange, onDismiss, header, footer, composer2, i, changed14);
                return Unit.INSTANCE;
            }
            default: {
                c01 composer3 = (c01) obj;
                ((Integer) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changed16 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // Any other tag makes the same call, so an unexpected tag still recomposes the
                // screen.
                rp1.b(state, style, modifier, alignment, onClick, onLongClick, onValueChange, onDismiss, header, footer, composer3, i, changed16);
                return Unit.INSTANCE;
            }
        }
    }
}
