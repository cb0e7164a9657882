package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Top bar slot of ShowSettingsItem: the title, a back button and the screen's actions. */
public final class SettingsTopBar implements Function2 {
    public final Function3 actions;
    public final String title;
    public final Function0 onBackClick;

    public SettingsTopBar(Function3 actions, String title, Function0 onBackClick, byte kind) {
        this.actions = actions;
        this.title = title;
        this.onBackClick = onBackClick;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SettingsSurfaces.settingsTopBar(title, onBackClick, actions, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
