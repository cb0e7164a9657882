/*
 * Holds the arguments of one TopAppItem call, so that Compose can run that composable again with
 * them when it recomposes after the item's restart group ends; the Integer passed to invoke is not
 * used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of JournalUiKt.TopAppItem: recomposes it with the arguments of the last pass. */
public final class TopAppItemRestart implements Function2<Composer, Integer, Unit> {
    public final JournalStripAppState state;
    public final ItemPlacer placement;
    public final boolean selected;
    public final Function0 onToggle;
    public final int changed;

    public TopAppItemRestart(JournalStripAppState state, ItemPlacer placement, boolean selected, Function0 onToggle, int changed, byte kind) {
        this.state = state;
        this.placement = placement;
        this.selected = selected;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing 1 sets the low bit of the saved change flags, which a composable's shouldExecute
        // check reads through dirty & 1, so the body runs again instead of being skipped.
        JournalUiKt.TopAppItem(state, placement, selected, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
