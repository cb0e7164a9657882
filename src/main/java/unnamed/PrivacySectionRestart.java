/*
 * Keeps the last pass's settings, retention callback and changed flags, so the Compose runtime can
 * later call invoke and run PrivacySection again in the composer it passes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of JournalUiKt.PrivacySection: recomposes it with the arguments of the last pass. */
public final class PrivacySectionRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final CalmSettings settings;
    public final Function0 onOpenRetention;

    public PrivacySectionRestart(byte kind, int changed, CalmSettings settings, Function0 onOpenRetention) {
        this.changed = changed;
        this.settings = settings;
        this.onOpenRetention = onOpenRetention;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing 1 into changed forces PrivacySection to recompose even if its arguments compare
        // equal, and updateChangedFlags adjusts the stored flags for this restart.
        JournalUiKt.PrivacySection(settings, onOpenRetention, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
