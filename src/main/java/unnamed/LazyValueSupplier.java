/*
 * Defers reading a SupplierHolder. Kind 0 returns the current value of its state, and any other
 * kind calls compute on each invoke, with no caching here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
    public final byte kind;
    public final SupplierHolder holder;

    public LazyValueSupplier(SupplierHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.holder.state.getValue();
            default:
                return this.holder.compute();
        }
    }
}
