/*
 * A Function1 whose behaviour is picked by the byte given at construction, with a public constant
 * for each selector from 0 to 8. invoke switches on that byte. Some selectors return the argument,
 * null or the argument cast to Boolean, or ignore it. Others convert between h10, oe, qk3 and me
 * values, and the rest return Unit after a side effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConverterType extends Lambda implements Function1 {
    public static final ConverterType TYPE_0 = new ConverterType((byte) 0, 1);
    public static final ConverterType TYPE_1 = new ConverterType((byte) 1, 1);
    public static final ConverterType TYPE_2 = new ConverterType((byte) 2, 1);
    public static final ConverterType TYPE_3 = new ConverterType((byte) 3, 1);
    public static final ConverterType TYPE_4 = new ConverterType((byte) 4, 1);
    public static final ConverterType TYPE_5 = new ConverterType((byte) 5, 1);
    public static final ConverterType TYPE_6 = new ConverterType((byte) 6, 1);
    public static final ConverterType TYPE_7 = new ConverterType((byte) 7, 1);
    public static final ConverterType TYPE_8 = new ConverterType((byte) 8, 1);
    /**
     * Selector read by invoke; any value outside 0 to 7, TYPE_8 included, takes the default
     * branch.
     */
    public final byte type;

    public ConverterType(byte b, int arity) {
        super(arity);
        type = b;
    }

    @Override
    public final Object invoke(Object o) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                return o;
            case 1:
                return null;
            case 2:
                return (Boolean) o;
            case 3: {
                // The h10 value is first passed through h10.a with u10.x. The four components read
                // from the result go to oe with the one read by h10.c first.
                long color = h10.a(((h10) o).a, u10.x);
                float red = h10.g(color);
                float green = h10.f(color);
                float blue = h10.d(color);
                float alpha = h10.c(color);
                return new oe(alpha, red, green, blue);
            }
            case 4: {
                long packed = ((qk3) o).a;
                // Unpack the two floats stored in the high and low 32 bits
                return new me(Float.intBitsToFloat((int) (packed >> 32)),
                        Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            }
            // Selector 5 builds a qk3 from the two fields of an me, packed into one long by
            // FloatMath.a.
            case 5: {
                me vector = (me) o;
                long packed = FloatMath.a(vector.a, vector.b);
                return new qk3(packed);
            }
            case 6:
                return StateUtils.y0(0.0F, 0.0F, null, 7);
            case 7:
                return unit;
            default:
                hl0.B((hl0) o, h10.f, 0L, 0L, 0.0F, 126);
                return unit;
        }
    }
}
