package unnamed;

public final class ResetAwareSupplier implements uy0 {
    public final byte kind;
    public final GridState holder;

    public ResetAwareSupplier(GridState holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object a() {
        // kind 0 calls select(null), then clearSelection, and returns unit. Any other kind returns
        // the pinned text.
        switch (this.kind) {
            case 0:
                this.holder.select(null);
                this.holder.clearSelection();
                return do3.a;
            default:
                return this.holder.getPinnedText();
        }
    }
}
