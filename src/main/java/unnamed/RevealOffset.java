package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Layer block of AnimatedReveal: the content fades with alpha and slides up from slidePx below
 * its place, reaching it when alpha is 1.
 */
public final class RevealOffset implements Function1 {
    public final float slidePx;
    public final State alpha;

    public RevealOffset(float slidePx, State alpha) {
        this.slidePx = slidePx;
        this.alpha = alpha;
    }

    @Override
    public Object invoke(Object scope) {
        GraphicsLayerScope layer = (GraphicsLayerScope) scope;
        float value = ((Float) alpha.getValue()).floatValue();
        layer.setAlpha(value);
        layer.setTranslationY((1.0F - value) * slidePx);
        return Unit.INSTANCE;
    }
}
