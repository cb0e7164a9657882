/*
 * Re-invokes ed0.b with a stored index, id and flags on the c01 composer given as first argument,
 * ignores the second argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RetryComposable implements Function2 {
    public final byte mode;
    public final int index;
    public final long id;
    public final int flags;

    public RetryComposable(int index, long id, int flags, byte b) {
        this.mode = b;
        this.index = index;
        this.id = id;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        long id = this.id;
        int index = this.index;
        c01 composer = (c01) o;
        // Every mode value reaches the same call, with bit 0 of flags forced on before
        // FloatMath.q.
        switch (mode) {
            case 0:
                ed0.b(index, id, composer, FloatMath.q(flags | 1));
                return unit;
            default:
                ed0.b(index, id, composer, FloatMath.q(flags | 1));
                return unit;
        }
    }
}
