/*
 * Stands for the global snapshot, which cannot be applied or merged directly. Advancing it goes to
 * SnapshotKt.advance, and disposing closes it while holding SnapshotKt.lock. Nested read-only and
 * mutable snapshots are made by wrapping the given transforms in a SnapshotBlock and running it
 * through SnapshotKt.runBlock.
 */
package unnamed;

public final class GlobalSnapshotImpl extends Snapshot {

    public GlobalSnapshotImpl(long j, SnapshotIdSet snapshotIdSet, Transform transform, Transform transform2) {
        super(j, snapshotIdSet, transform, transform2);
    }

    @Override // unnamed.Snapshot
    public final void advanceGlobalSnapshot() {
        SnapshotKt.advance();
    }

    @Override // unnamed.Snapshot
    public final Unit2 globalSnapshotUnsupported() {
        // Callers that want the global state moved forward must use advanceGlobalSnapshot instead.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override // unnamed.Snapshot
    public final void dispose() {
        // closeLocked runs inside the SnapshotKt.lock monitor, so it cannot interleave with other
        // code that synchronizes on that lock.
        synchronized (SnapshotKt.lock) {
            closeLocked();
        }
    }

    @Override // unnamed.Snapshot
    public final SnapshotHandle takeReadOnlySnapshot(Transform transform) {
        // runBlock's result is cast to ReadonlySnapshot, so a block that produced any other handle
        // type would raise ClassCastException here.
        ReadOnlyBlock readOnlyBlock = new ReadOnlyBlock(transform, (byte) 1);
        return (ReadonlySnapshot) (SnapshotHandle) SnapshotKt.runBlock(new SnapshotBlock(readOnlyBlock, (byte) 0));
    }

    @Override // unnamed.Snapshot
    public final Snapshot takeSnapshot(Transform transform, Transform transform2) {

        // Both transforms are combined into one observer (variant 4), which is then wrapped in the
        // same block variant 0 that takeReadOnlySnapshot uses.
        TransformObserver transp = new TransformObserver(transform, transform2, (byte) 4);
        SnapshotBlock t = new SnapshotBlock(transp, (byte) 0);

        return (Snapshot) (SnapshotHandle) SnapshotKt.runBlock(t);
    }

    @Override // unnamed.Snapshot
    public final void forbidApply() {
        // The throw null after this call is reached only if unsupported() returns, and then it
        // raises a NullPointerException.
        PointerFilters.unsupported();
        throw null;
    }

    @Override // unnamed.Snapshot
    public final void forbidMerge() {
        PointerFilters.unsupported();
        throw null;
    }
}
