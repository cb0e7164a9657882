package unnamed;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Defaults and modifiers shared by the settings screens. */
public final class UiDefaults {
    // Top bar actions of a screen that has none.
    public static final Function3 emptyActions = (row, composer, changed) -> Unit.INSTANCE;

    private UiDefaults() {
    }

    public static CardColors cardColors(long containerColor, Composer composer) {
        return SettingsSurfaces.cardColors(containerColor, composer, 0);
    }

    // Animates the size change when the content grows or shrinks.
    public static Modifier animateSize(Modifier modifier, FiniteAnimationSpec spec) {
        return AnimationModifierKt.animateContentSize(modifier, spec, null);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
