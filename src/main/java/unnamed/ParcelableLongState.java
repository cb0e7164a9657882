/*
 * Holds one long as a chain of snapshot records headed by stateRecord. Reads pick a record through
 * SnapshotFunctions.readable and writes get a record through overwritableRecord and then notify
 * the snapshot. The boxed getValue and setValue route through the long accessors. Conflicting
 * records merge only when their values agree. Parcelling writes just the readable long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLongState extends SnapshotStateObject implements Parcelable, RecordOwner, MutableValueState, ValueState {
    public static final Parcelable.Creator<ParcelableLongState> CREATOR = new LongStateCreator((byte) 2);
    public LongStateRecord stateRecord;

    public ParcelableLongState(long value) {
        SnapshotHandle snapshot = SnapshotFunctions.currentSnapshot();
        LongStateRecord firstRecord = new LongStateRecord(snapshot.getId(), value);
        // Outside the root snapshot, a second record tagged with id 1 is chained after the current
        // snapshot's record, so the value is stored under both ids.
        if (!(snapshot instanceof RootSnapshot)) {
            firstRecord.next = new LongStateRecord(1L, value);
        }
        this.stateRecord = firstRecord;
    }

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return this.stateRecord;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        LongStateRecord valueCurrent = (LongStateRecord) current;
        LongStateRecord valueApplied = (LongStateRecord) applied;
        // Any two records holding the same value merge to current; differing values return null
        // and produce no merged record.
        if (valueCurrent.value == valueApplied.value) {
            return current;
        }
        return null;
    }

    @Override
    public final void setFirstStateRecord(SnapshotRecord value) {
        this.stateRecord = (LongStateRecord) value;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return MutationPolicy.DEFAULT;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final long getLongValue() {
        // The record is chosen through readable against this object rather than by reading
        // stateRecord directly.
        return ((LongStateRecord) SnapshotFunctions.readable(this.stateRecord, this)).value;
    }

    @Override
    public Object getValue() {
        return Long.valueOf(getLongValue());
    }

    public final void setLongValue(long value) {
        LongStateRecord firstStateRecord = (LongStateRecord) SnapshotFunctions.current(this.stateRecord);
        // Writing the value the current record already holds does nothing, so no record is touched
        // and no write is notified.
        if (firstStateRecord.value != value) {
            LongStateRecord startRecord = this.stateRecord;
            SnapshotHandle snapshot;
            // Getting the current snapshot and the overwritable record both happen under the
            // shared SnapshotFunctions lock before the value is stored.
            synchronized (SnapshotFunctions.lock) {
                snapshot = SnapshotFunctions.currentSnapshot();
                ((LongStateRecord) SnapshotFunctions.overwritableRecord(startRecord, this, snapshot, firstStateRecord)).value = value;
            }
            // The notification is sent after the lock is released, naming the snapshot that was
            // written.
            SnapshotFunctions.notifyWrite(snapshot, this);
        }
    }

    @Override
    public void setValue(Object obj) {
        // Any Number is accepted and narrowed to long: Integer 5 becomes 5L and 2.9 becomes 2. A
        // non-Number throws ClassCastException.
        setLongValue(((Number) obj).longValue());
    }

    @Override
    public final String toString() {
        // Uses the current record, not readable, to format the value.
        return "MutableLongState(value=" + ((LongStateRecord) SnapshotFunctions.current(this.stateRecord)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(getLongValue());
    }
}
