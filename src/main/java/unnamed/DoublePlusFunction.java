/*
 * Kotlin function reference that adds two numbers as doubles.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DoublePlusFunction extends FunctionReferenceImpl implements Function2 {

    /**
     * Shared instance with arity 2, referring to double's plus.
     */
    public static final DoublePlusFunction INSTANCE = new DoublePlusFunction(2, double.class, "plus", "plus(D)D", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be Number, otherwise a ClassCastException is thrown. The sum is
        // returned boxed as a Double.
        double d2 = ((Number) obj).doubleValue();
        return ((Number) obj2).doubleValue() + d2;
    }

    public DoublePlusFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
