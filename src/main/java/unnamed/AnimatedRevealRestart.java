/*
 * Captures AnimatedReveal's arguments so the Compose runtime can run the same call again on
 * recomposition; invoke ignores the force value it is passed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiUtils.AnimatedReveal: recomposes it with the arguments of the last pass.
 */
public final class AnimatedRevealRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public AnimatedRevealRestart(Modifier modifier, Function2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing in 1 sets the force bit of the changed flags, so the rerun is not skipped.
        // defaults is passed on as recorded.
        UiUtils.AnimatedReveal(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
