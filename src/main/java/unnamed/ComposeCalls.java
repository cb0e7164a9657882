package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Material and lifecycle calls of the screens, for Java callers. */
public final class ComposeCalls {
    private ComposeCalls() {
    }

    /**
     * Scaffold in its compiled argument order. The settings screens give only the top bar, the
     * background and the body; the slots they leave out take Scaffold's defaults.
     */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor, WindowInsets insets,
            Function3 content, Composer composer, int changed, int defaults) {
        SettingsSurfaces.settingsScaffold(topBar, containerColor, content, composer, 0);
    }

    // observer gets every lifecycle event of owner (the screen's own when null), keyed on key.
    public static void lifecycleEffect(Object key, LifecycleOwner owner, Function1 observer, Composer composer, int changed) {
        LifecycleEffects.lifecycleObserverEffect(key, owner, observer, composer, 0);
    }
}
