package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme's composition locals: MaterialTheme provides the color scheme that AppTheme animates. */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal colorScheme = ColorSchemeKt.getLocalColorScheme();

    private ThemeLocals() {
    }
}
