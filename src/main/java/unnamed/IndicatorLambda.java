/*
 * Composable body that draws an indicator from the modifier, spec, state, shape, border, color,
 * thickness and content captured at construction. When composer.N accepts the changed mask, invoke
 * calls Indicators.indicator; otherwise it calls skipToGroupEnd.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorLambda implements Function2 {
    public final Modifier modifier;
    public final IndicatorSpec spec;
    public final MutableState state;
    public final IndicatorShape shape;
    public final IndicatorBorder border;
    public final long color;
    public final float thickness;
    public final ComposableLambda content;

    public IndicatorLambda(Modifier modifier, IndicatorSpec spec, MutableState state, IndicatorShape shape,
            IndicatorBorder border, long color, float thickness, ComposableLambda content) {
        this.modifier = modifier;
        this.spec = spec;
        this.state = state;
        this.shape = shape;
        this.border = border;
        this.color = color;
        this.thickness = thickness;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The second argument is false only when the low two bits of changed equal 2: changed 6
        // gives false, changed 7 gives true.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            ComposableLambda content = this.content;
            Indicators.indicator(modifier, spec, state, shape, border, color, thickness, content, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
