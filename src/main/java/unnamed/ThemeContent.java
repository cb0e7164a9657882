/*
 * Dispatches on the kind byte, so one class serves two composable bodies. The scheme constructor
 * feeds the MaterialTheme body. The mode-and-changed constructor feeds the restart and leaves
 * scheme null, so each kind must be built through its own constructor. Any kind other than 21
 * takes the restart path.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * AppTheme's lambdas, chosen by kind: 21 runs content under MaterialTheme with the animated scheme
 * and the app's shapes and type scale; 22 restarts applyTheme.
 */
public final class ThemeContent implements Function2 {
    public final byte kind;
    public final ColorScheme scheme;
    public final ComposableLambda content;
    public final int changed;
    public final ThemeMode themeMode;

    public ThemeContent(ColorScheme scheme, ComposableLambda content, byte kind) {
        this.kind = kind;
        this.scheme = scheme;
        this.content = content;
        this.changed = 0;
        this.themeMode = null;
    }

    public ThemeContent(byte kind, int changed, ThemeMode themeMode, ComposableLambda content) {
        this.kind = kind;
        this.scheme = null;
        this.content = content;
        this.changed = changed;
        this.themeMode = themeMode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        if (kind == 21) {
            // When the low two bits of the flags equal 2, the inputs are marked unchanged, which
            // lets the composer skip this body.
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                MaterialThemeKt.MaterialTheme(scheme, AppTheme.shapes, AppTheme.typography, (Function2) content, composer, 0, 0);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            // Restarts with the changed value stored at construction, low bit set and passed
            // through ChangedFlags.update; this call's own flags are not used.
            AppTheme.applyTheme(themeMode, content, composer, ChangedFlags.update(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
