/*
 * Pointer drag callback that consumes the change and records the drag delta in a shared FloatRef.
 * Kind 0 keeps only the latest delta, while any other kind adds up all deltas. Example: deltas 3
 * then 5 leave 5 for kind 0 and 8 otherwise.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.FloatRef;

public final class FloatUpdater implements Function2 {
    public final byte kind;
    public final FloatRef holder;

    public FloatUpdater(FloatRef floatHolder, byte b) {
        this.kind = b;
        this.holder = floatHolder;
    }

    @Override
    public final Object invoke(Object objA, Object objB) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FloatRef floatHolder = this.holder;
        PointerInputChange change = (PointerInputChange) objA;
        float delta = (Float) objB;
        switch (kind) {
            case 0:
                // Consuming the change marks it as used for other pointer handlers that see it
                // later.
                change.consume();
                floatHolder.element = delta;
                return unit;

            default:
                change.consume();
                floatHolder.element = delta + floatHolder.element;
                return unit;
        }
    }
}
