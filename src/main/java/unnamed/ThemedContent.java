package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.lornetor.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content under the app theme: the navigation host, once the settings have loaded. Reading
 * the state here (not in the caller) keeps the theme from recomposing when only loading ends.
 */
public final class ThemedContent implements Function2 {
    public final MainActivity activity;
    public final State themeState;
    public final boolean flag;

    public ThemedContent(MainActivity activity, State themeState, boolean flag) {
        this.activity = activity;
        this.themeState = themeState;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The first screen depends on the stored settings (welcome done, home mode), so
            // nothing is drawn while only the initial value is known.
            composer.startReplaceGroup(-1404412540);
            if (!((ThemeState) themeState.getValue()).loading) {
                new MainActivityContent(activity, flag, (byte) 1).invoke(composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
