package unnamed;

import androidx.compose.runtime.Composer;
import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The rules tab's first row: the filter's switch, usable while the screen is enabled. */
public final class EnabledToggleContent implements Function3 {
    public final boolean enabled;
    public final CalmSettings settings;
    public final ToggleTarget editor;

    public EnabledToggleContent(boolean enabled, CalmSettings settings, ToggleTarget editor, byte kind) {
        this.enabled = enabled;
        this.settings = settings;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        String title = ComposeHelpers.stringResource(R.string.notif_rules_filter_enabled, composer);
        FilterRulesRowsKt.SwitchRow(title, this.settings.filterEnabled, this.enabled, this.editor.setFilterEnabled, composer, 0);
        return Unit.INSTANCE;
    }
}
