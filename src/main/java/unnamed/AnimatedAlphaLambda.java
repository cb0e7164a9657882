/*
 * Implements a three-argument callback whose behaviour is picked by the kind byte given at
 * construction, and casts the captured state object to a different type in each branch. Kinds 0
 * and 1 take a composer and an int flag word, test bit masks of the flags, and then either forward
 * to the captured content or call composer.Q. Any other kind builds scale and alpha animations
 * from a VisibilityTransition and returns what CoroutineLauncher.scaledLayer makes of the
 * receiver.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AnimatedAlphaLambda implements Function3 {
    public final byte kind;
    public final Object state;

    public AnimatedAlphaLambda(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int intValue;
        Object state = this.state;
        switch (kind) {
            case 0: {
                long scrolledBy = ((PackedColor) param1).value;
                c01 composer = (c01) param2;
                intValue = ((Number) param3).intValue();
                int i = intValue;
                // Bits 1 and 2 of the flags are filled in only when neither is set yet: 4 if
                // composer.e returns true for the color value, 2 otherwise.
                if ((intValue & 6) == 0) {
                    i |= composer.e(scrolledBy) ? 4 : 2;
                }
                boolean z = false;
                int i2 = i & 1;
                // The mask 19 covers bits 0, 1 and 4, so the test matches only when bit 1 is set
                // and bits 0 and 4 are clear; for example i = 2 gives 2 & 19 = 2, so z stays false
                // and true is passed on, while i = 18 makes z true.
                if ((i & 19) == 18) {
                    z = true;
                }
                if (composer.N(i2, !z)) {
                    // Shifting left by 3 and masking with 112 moves flag bits 1 to 3 into bits 4
                    // to 6; for example i = 4 gives 32.
                    ColorContent.render(((ContentSlot) state).content, scrolledBy, composer, (i << 3) & 112);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1:
                LayoutScope scope = (LayoutScope) param1;
                c01 c = (c01) param2;
                intValue = ((Number) param3).intValue();
                // This is the same test as in kind 0, with masks 17 and 16: the second argument is
                // false only when bit 4 is set and bit 0 is clear, so 16 gives false and 17 gives
                // true.
                if (c.N(intValue & 1, (intValue & 17) != 16)) {
                    ((Function2) state).invoke(c, 0);
                } else {
                    c.Q();
                }
                return unit;
            default: {
                r22 receiver = (r22) param1;
                c01 composer2 = (c01) param2;
                ((Number) param3).intValue();
                composer2.W(-1498516085);
                MotionSpec scaleSpec = eq1.r(MotionToken.FastSpatial, composer2);
                MotionSpec alphaSpec = eq1.r(MotionToken.FastEffects, composer2);
                VisibilityTransition it = (VisibilityTransition) state;
                ValueConverter converter = CoroutineLauncher.FLOAT_CONVERTER;
                ObservableValue currentState = it.currentState;
                ValueState targetState = it.targetState;
                boolean booleanValue = ((Boolean) currentState.get()).booleanValue();
                composer2.W(-1553362193);
                // Scale values are 1.0 for a true state and 0.8 for a false one; one value is read
                // from currentState and one from targetState, and both go to ni1.x with the
                // FastSpatial spec.
                float f = booleanValue ? 1.0f : 0.8f;
                composer2.p(false);
                Float targetValue = Float.valueOf(f);
                boolean booleanValue2 = ((Boolean) targetState.getValue()).booleanValue();
                composer2.W(-1553362193);
                float f2 = booleanValue2 ? 1.0f : 0.8f;
                composer2.p(false);
                Float targetValue2 = Float.valueOf(f2);
                it.currentSegment();
                composer2.W(386845748);
                composer2.p(false);
                AnimatedValue scaleAnim = ni1.x(it, targetValue, targetValue2, scaleSpec, converter, composer2, 196608);
                boolean booleanValue3 = ((Boolean) currentState.get()).booleanValue();
                composer2.W(2073045083);
                // Alpha follows the same pattern with the FastEffects spec, but a false state maps
                // to 0.0 instead of 0.8.
                float f3 = booleanValue3 ? 1.0f : 0.0f;
                composer2.p(false);
                Float targetValue3 = Float.valueOf(f3);
                boolean booleanValue4 = ((Boolean) targetState.getValue()).booleanValue();
                composer2.W(2073045083);
                float f4 = booleanValue4 ? 1.0f : 0.0f;
                composer2.p(false);
                Float targetValue4 = Float.valueOf(f4);
                it.currentSegment();
                composer2.W(-281714272);
                composer2.p(false);
                AnimatedValue alphaAnim = ni1.x(it, targetValue3, targetValue4, alphaSpec, converter, composer2, 196608);
                // The single animated scale value is passed for both axes, which keeps the scaling
                // uniform; the alpha value follows, and the remaining arguments are fixed
                // constants.
                r22 result = CoroutineLauncher.scaledLayer(receiver, ((Number) scaleAnim.value.getValue()).floatValue(), ((Number) scaleAnim.value.getValue()).floatValue(), ((Number) alphaAnim.value.getValue()).floatValue(), 0.0f, null, 131064);
                composer2.p(false);
                return result;
            }
        }
    }
}
