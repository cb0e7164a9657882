/*
 * Stores the values of the last ColorDot pass, so the composition's restart call can run ColorDot
 * again with the same size, color, modifier and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiUtils.ColorDot: recomposes it with the arguments of the last pass.
 */
public final class ColorDotRestart implements Function2<Composer, Integer, Unit> {
    public final float size;
    public final int changed;
    public final int defaults;
    public final long color;
    public final Modifier modifier;

    public ColorDotRestart(float size, int changed, int defaults, long color, Modifier modifier) {
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is not read. ORing 1 into changed sets Compose's force bit before
        // updateChangedFlags. The arguments are positional and must keep ColorDot's order, with
        // composer before modifier.
        UiUtils.ColorDot(size, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, color, composer, modifier);
        return Unit.INSTANCE;
    }
}
