/*
 * Restart lambda that calls TimerSettingsKt.PermissionRow again with the captured text, enabled
 * flag, action and changed flags when Compose invokes it with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class covers two composable calls. The constructor used fixes classId, 0 or 1; kind 1
 * restarts TimerSettingsKt.PermissionRow, kind 0 is in DispatchLambdaRest.
 */
public final class DispatchLambda implements Function2 {
    public final byte classId;
    public final Object value;
    public final boolean flag;
    public final Function0 modifier;
    public final int flags;

    public DispatchLambda(String str, boolean enabled, Function0 mod, int changedFlags) {
        this.classId = (byte) 1;
        this.value = str;
        this.flag = enabled;
        this.modifier = mod;
        this.flags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // Only a default branch exists, so every classId value takes this path.
        switch (classId) {
            default:
                String string = (String) this.value;
                Function0 action = this.modifier;
                boolean enabled = this.flag;
                int changedFlags = this.flags;
                // ORing 1 into the stored flags sets the bit Compose reads as a forced call, so
                // the restarted row does not skip.
                TimerSettingsKt.PermissionRow(string, enabled, action, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
