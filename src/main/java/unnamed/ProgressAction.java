/*
 * A zero-argument action over one float: kinds 0 and 1 both return the value converted through a
 * Density target, and any other kind replaces a Holder's size with a SizeRange whose two bounds
 * are the value, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressAction implements Function0 {
    public final byte kind;
    public final Object target;
    public final float value;

    public ProgressAction(Object target, float value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        float value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((Density)target).convert(value);
            case 1:
                return ((Density)target).convert(value);
            default:
                ((Holder)target).size = new SizeRange(value, value);
                return Unit.INSTANCE;
        }
    }
}
