package unnamed;

public final class LazyValueSupplier implements uy0 {
    public final byte kind;
    public final SupplierHolder holder;

    public LazyValueSupplier(SupplierHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object a() {
        // kind 0 reads holder.state, and every other kind calls compute.
        switch (this.kind) {
            case 0:
                return this.holder.state.getValue();
            default:
                return this.holder.compute();
        }
    }
}
