package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Changed flags handed on by a restart lambda. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
