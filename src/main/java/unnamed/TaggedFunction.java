/*
 * Shared one-argument functions chosen by tag. Tags 0 and 1 ignore the argument and return Unit.
 * Any other tag only unboxes the argument as a Number, failing on null or a non-Number, and then
 * returns null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaggedFunction implements Function1 {

    public final byte tag;

    public static final TaggedFunction UNIT_FUNCTION = new TaggedFunction((byte) 0);
    public static final TaggedFunction FLOAT_FUNCTION = new TaggedFunction((byte) 1);
    public static final TaggedFunction NUMBER_FUNCTION = new TaggedFunction((byte) 2);

    public TaggedFunction(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.tag) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            default: {
                ((Number) p1).intValue();
                return null;
            }
        }
    }
}
