package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** animateFloatAsState for Java callers. */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    /**
     * The callers' defaults bits (4 and 16) mark the visibility threshold and the finished
     * listener as defaulted, so the library picks its own for the placeholders passed here.
     */
    public static State animateFloat(float target, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.0F, label, null, composer, changed, defaults);
    }
}
