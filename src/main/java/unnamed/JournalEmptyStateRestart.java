/*
 * Captures the four arguments and the original changed flags, so the composable can be called
 * again on its own; invoke ignores its force argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of JournalUiKt.JournalEmptyState: recomposes it with the arguments of the last
 * pass.
 */
public final class JournalEmptyStateRestart implements Function2<Composer, Integer, Unit> {
    public final EmptyReason reason;
    public final int hiddenCount;
    public final Function0 onShowHidden;
    public final Function0 onPickApps;
    /**
     * These are the changed bits from the original call, and they are passed back on every
     * restart.
     */
    public final int changed;

    public JournalEmptyStateRestart(EmptyReason reason, int hiddenCount, Function0 onShowHidden, Function0 onPickApps,
            int changed) {
        this.reason = reason;
        this.hiddenCount = hiddenCount;
        this.onShowHidden = onShowHidden;
        this.onPickApps = onPickApps;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing 1 sets the low bit that marks a forced recomposition, and updateChangedFlags then
        // converts the remaining per-argument bits for the restarted call.
        JournalUiKt.JournalEmptyState(reason, hiddenCount, onShowHidden, onPickApps, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
