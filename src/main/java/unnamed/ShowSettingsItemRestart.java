package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block of UiUtils.ShowSettingsItem: recomposes it with the arguments of the last pass.
 */
public final class ShowSettingsItemRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Function0 onBackClick;
    public final Function3 actions;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public ShowSettingsItemRestart(String title, Function0 onBackClick, Function3 actions, Function2 content, int changed, int defaults) {
        this.title = title;
        this.onBackClick = onBackClick;
        this.actions = actions;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        UiUtils.ShowSettingsItem(title, onBackClick, actions, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
