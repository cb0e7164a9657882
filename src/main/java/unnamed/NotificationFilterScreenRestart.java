package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block of UiUtils.NotificationFilterScreen: recomposes it with the arguments of the last
 * pass.
 */
public final class NotificationFilterScreenRestart implements Function2<Composer, Integer, Unit> {
    public final Function0 onOpenPanel;
    public final int initialTab;
    public final boolean shouldOpenWrittenPolicy;
    public final int tabRequest;
    public final Function3 actions;
    public final int changed;
    public final int flags;

    public NotificationFilterScreenRestart(Function0 onOpenPanel, int initialTab, boolean shouldOpenWrittenPolicy,
            int tabRequest, Function3 actions, int changed, int flags) {
        this.onOpenPanel = onOpenPanel;
        this.initialTab = initialTab;
        this.shouldOpenWrittenPolicy = shouldOpenWrittenPolicy;
        this.tabRequest = tabRequest;
        this.actions = actions;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        NotificationScreen.NotificationFilterScreen(onOpenPanel, initialTab, shouldOpenWrittenPolicy, tabRequest, actions, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
