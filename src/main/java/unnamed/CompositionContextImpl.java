/*
 * Composition context that nests under a parent Composer. Most recording, observing and query
 * calls are forwarded to that composer's parentContext, and push/popDepth adjust the composer's
 * depth counter. It keeps its own stamp, its active and closed flags, and a LocalMap held in a
 * mutable state. It also tracks a set of registered composers and a lazily created set of pending
 * sets. unregister and discardPending remove composers' tables from every pending set;
 * discardPending then forgets all registered composers at once.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class CompositionContextImpl extends CompositionContextBase {

    public final Composer parent;
    public final long stamp;
    public final boolean active;
    public final boolean closed;

    public final MutableSlotSet slots;

    /**
     * Created by the first addPending call. While it stays null, unregister and discardPending
     * skip the table-removal pass.
     */
    public HashSet pendingSets;

    /**
     * Starts as LocalMap.EMPTY under the default policy and is read by getState.
     */
    public final ParcelableMutableState lazyState;

    public CompositionContextImpl(
            Composer composer,
            long stamp, boolean active,
            boolean closed,
            Callback stateSource
    ) {
        this.parent = composer;
        this.stamp = stamp;
        this.active = active;
        this.closed = closed;
        MutableSlotSet emptySet = SlotSets.EMPTY;
        this.slots = new MutableSlotSet();
        LocalMap initialMap = LocalMap.EMPTY;
        StatePolicies policy = StatePolicies.DEFAULT;
        this.lazyState = new ParcelableMutableState(initialMap, policy);
    }

    @Override
    public final void recordWrite(ShelfIcon composition, ContentFunction lane) {
        this.parent.parentContext.recordWrite(composition, lane);
    }

    @Override
    public final MutableSlotSet recordRead(ShelfIcon composition, ContentReference object, ContentFunction timer) {
        return this.parent.parentContext.recordRead(composition, object, timer);
    }

    /**
     * pushDepth and popDepth change the parent composer's shared depth counter, so the calls must
     * be paired to keep it balanced.
     */
    @Override
    public final void popDepth() {
        this.parent.depth--;
    }

    @Override
    public final boolean hasObservers() {
        return this.parent.parentContext.hasObservers();
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final boolean isClosed() {
        return this.closed;
    }

    @Override
    public final long getStamp() {
        return this.stamp;
    }

    @Override
    public final CompositionHandle getOwner() {
        return this.parent.composition;
    }

    @Override
    public final LocalMap getState() {
        return (LocalMap) this.lazyState.getValue();
    }

    @Override
    public final EffectContext getSnapshotState() {
        return this.parent.parentContext.getSnapshotState();
    }

    @Override
    public final boolean isDisposed() {
        return this.parent.parentContext.isDisposed();
    }

    /**
     * Reports the parent composer's own composition first, then the one passed in, both to the
     * parent's context.
     */
    @Override
    public final void recordRemove(ShelfIcon composition) {
        Composer composer = this.parent;
        CompositionContextBase recomposer = composer.parentContext;
        recomposer.recordRemove(composer.composition);
        recomposer.recordRemove(composition);
    }

    @Override
    public final DataProvider observe(ShelfSource observer) {
        return this.parent.parentContext.observe(observer);
    }

    @Override
    public final MutableSlotSet mergeRecords(ShelfIcon composition, ContentReference state, MutableSlotSet version) {
        return this.parent.parentContext.mergeRecords(composition, state, version);
    }

    /**
     * Because storage is a HashSet, adding the same set twice keeps it once.
     */
    @Override
    public final void addPending(Set set) {
        HashSet registered = this.pendingSets;
        if (registered == null) {
            HashSet newPendingSets = new HashSet();
            pendingSets = newPendingSets;
            registered = newPendingSets;
        }
        registered.add(set);
    }

    @Override
    public final void register(Composer composer) {
        this.slots.add(composer);
    }

    @Override
    public final void recordIdentity(MovableState identity) {
        this.parent.parentContext.recordIdentity(identity);
    }

    @Override
    public final void recordUnsubscribe(ShelfIcon composition) {
        this.parent.parentContext.recordUnsubscribe(composition);
    }

    @Override
    public final TaskDispatcher getOwnerScope(TaskScope scope) {
        return this.parent.parentContext.getOwnerScope(scope);
    }

    @Override
    public final void pushDepth() {
        this.parent.depth++;
    }

    /**
     * Strips the composer's table from each pending set before dropping the composer from slots.
     */
    @Override
    public final void unregister(Composer composer) {
        HashSet toUnregister = this.pendingSets;
        if (toUnregister != null) {
            for (Set set : (HashSet<Set>) toUnregister) {
                set.remove(composer.getTable());
            }
        }
        if (composer != null) {
            this.slots.remove(composer);
        }
    }

    @Override
    public final void recordDispose(ShelfIcon composition) {
        this.parent.parentContext.recordDispose(composition);
    }

    /**
     * Walks the slot set's metadata one eight-slot group at a time, removes each stored composer's
     * table from every pending set, then clears slots. With no pending sets, it only clears slots.
     */
    public final void discardPending() {
        MutableSlotSet slots = this.slots;
        if (slots.isNotEmpty()) {
            HashSet registered = this.pendingSets;
            if (registered != null) {
                Object[] values = slots.elements;
                long[] states = slots.metadata;
                int lastIndex = states.length - 2;
                if (lastIndex >= 0) {
                    int slotIndex = 0;
                    while (true) {
                        long slotStatus = states[slotIndex];
                        // Skips groups whose eight slots are all empty or deleted.
                        if ((~slotStatus << 7 & slotStatus & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 slots for every group before the last and 7 for the last.
                            // For example, with lastIndex 2: index 0 gives ~(-2)=1, 1>>>31=0, so 8
                            // slots; index 2 gives ~0=-1, >>>31=1, so 7 slots.
                            int bits = 8 - (~(slotIndex - lastIndex) >>> 31);
                            for (int i = 0; i < bits; i++) {
                                // A metadata byte below 128, with its high bit clear, marks a full
                                // slot; each pass shifts to the next byte.
                                if ((0xffL & slotStatus) < 128L) {
                                    Composer composer = (Composer) values[(slotIndex << 3) + i];
                                    for (Set set : (HashSet<Set>) registered) {
                                        set.remove(composer.getTable());
                                    }
                                }
                                slotStatus >>= 8;
                            }
                            // A count below 8 means the final group has just been scanned.
                            if (bits != 8) {
                                break;
                            }
                        }
                        if (slotIndex == lastIndex) {
                            break;
                        }
                        slotIndex++;
                    }
                }
            }
            slots.clear();
        }
    }
}
