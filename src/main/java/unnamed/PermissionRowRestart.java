package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes TimerSettingsKt.PermissionRow alone, with the same arguments and flags. */
public final class PermissionRowRestart implements Function2 {
    public final String label;
    public final boolean granted;
    public final Function0 onGrant;
    public final int changed;

    public PermissionRowRestart(String label, boolean granted, Function0 onGrant, int changed) {
        this.label = label;
        this.granted = granted;
        this.onGrant = onGrant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        TimerSettingsKt.PermissionRow(label, granted, onGrant, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
