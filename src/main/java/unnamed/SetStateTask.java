/*
 * A deferred action that, when invoked, writes the dock item's id into the given state and returns
 * Unit. Both branches of the kind switch do the same write, so kind never changes the result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateTask implements Function0 {
    public final byte kind;
    public final MutableState itemState;
    public final DockItem item;

    public SetStateTask(DockItem dockItem, MutableState mutableState, byte b) {
        this.kind = b;
        this.item = dockItem;
        this.itemState = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.itemState;
        Unit unit = Unit.INSTANCE;
        DockItem dockItem = this.item;
        byte b = this.kind;
        switch (b) {
            case 0:
                mutableState.setValue(dockItem.id);
                break;
            default:
                mutableState.setValue(dockItem.id);
                break;
        }
        return unit;
    }
}
