/*
 * Compose three-argument lambda that draws the stored Drawable with
 * SafeAreaStrategy.current.drawIcon when composer.N returns true, and calls composer.Q()
 * otherwise. Mode 0 and every other mode run the same steps.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Function3 wrapper for Drawable rendering
public final class DrawableAction implements Function3 {
    public final Drawable drawable;
    public final byte mode;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (mode) {
            case 0:
                long timestamp = ((h10) obj).a;
                c01 composer = (c01) obj2;
                int intValue = ((Number) obj3).intValue();
                Unit unit = Unit.INSTANCE;
                boolean b = false;
                // The third argument is a flags int. The flag passed to N is false only when bits
                // 0 and 4 read exactly 16: for example, 16 gives false, while 17 or 0 gives true.
                if ((intValue & 0x11) != 16) {
                    b = true;
                }
                if (composer.N(intValue & 1, b)) {
                    SafeAreaStrategy.current.drawIcon(this.drawable, composer, 48);
                } else {
                    composer.Q();
                }
                return unit;
            default:
            long timestamp2 = ((h10) obj).a;
            c01 composer2 = (c01) obj2;
            int intValue2 = ((Number) obj3).intValue();
            Unit unit2 = Unit.INSTANCE;
            boolean z = false;
            if ((intValue2 & 0x11) != 16) {
                z = true;
            }
            if (composer2.N(intValue2 & 1, z)) {
                SafeAreaStrategy.current.drawIcon(this.drawable, composer2, 48);
            } else {
                composer2.Q();
            }
            return unit2;
        }
    }

    public DrawableAction(Drawable drawable, byte b) {
        this.mode = b;
        this.drawable = drawable;
    }
}
