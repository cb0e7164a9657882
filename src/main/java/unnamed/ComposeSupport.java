package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.core.graphics.ColorUtils;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function3;

/** Defaults of the notification screen, for Java callers. */
public final class ComposeSupport {
    // Top bar actions of a screen that has none.
    public static final Function3 noActions = UiDefaults.emptyActions;

    private ComposeSupport() {
    }

    // The injected view models come from Hilt's factory of the activity, over the owner's own
    // factory (a navigation entry's builds only plain ones).
    public static ViewModelProvider.Factory rememberFactory(ViewModelProvider.Factory factory, Composer composer) {
        return ComposeUtils2.createHiltViewModelFactory(factory, composer);
    }

    /** Color.hsl(hue, saturation, lightness) as a packed Color. */
    public static long hsl(float hue, float saturation, float lightness) {
        return ColorKt.Color(ColorUtils.HSLToColor(new float[]{hue, saturation, lightness}));
    }
}
