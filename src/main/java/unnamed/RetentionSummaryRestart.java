/*
 * Holds the settings and change flags from when RetentionSummary last ran, and on invoke calls it
 * again with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of JournalUiKt.RetentionSummary: recomposes it with the settings of the last pass. */
public final class RetentionSummaryRestart implements Function2<Composer, Integer, Unit> {
    public final CalmSettings settings;
    public final int changed;

    public RetentionSummaryRestart(CalmSettings settings, int changed, byte kind) {
        this.settings = settings;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The saved flags get bit 0 set before conversion, which Compose reads as a forced call,
        // so the summary is not skipped.
        JournalUiKt.RetentionSummary(settings, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
