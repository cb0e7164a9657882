/*
 * Wraps two GridState actions as a no-argument function. Kind 0 selects null and then clears the
 * selection, returning Unit; any other kind returns the pinned text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAwareSupplier implements Function0 {
    public final byte kind;
    public final GridState holder;

    public ResetAwareSupplier(GridState holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.holder.select(null);
                this.holder.clearSelection();
                return Unit.INSTANCE;
            default:
                return this.holder.getPinnedText();
        }
    }
}
