package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The first commit's copy of Compose's ParcelableSnapshotMutableState, kept out of the build:
 * ParcelableMutableState now extends the library's own snapshot state instead.
 *
 * Holds one value as a chain of snapshot state records. It is parcelled as the value followed by
 * an int code for its mutation policy.
 */
public final class ParcelableMutableStateRest extends SnapshotStateBase implements Parcelable, b73 {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new ParcelableMutableStateCreator();
    public final SnapshotMutationPolicy policy;
    public ValueStateRecord current;

    @Override
    public SnapshotMutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object getValue() {
        return ((ValueStateRecord) SnapshotKt.readable(this.current, this)).value;
    }

    @Override
    public void setValue(Object v) {
        ValueStateRecord currentRecord = (ValueStateRecord) SnapshotKt.f(this.current);
        // When the policy finds the new value equivalent to the current one, no record is written
        // and no write is notified.
        if (!getPolicy().equivalent(currentRecord.value, v)) {
            SnapshotHandle snapshot;
            ValueStateRecord record = this.current;
            Object lock = SnapshotKt.lock;
            // Obtaining the writable record and storing the value both happen under the global
            // snapshot lock. The write is notified only after the lock is released.
            synchronized (lock) {
                SnapshotHandle currentSnapshot = SnapshotKt.currentSnapshot();
                record = (ValueStateRecord) SnapshotKt.n(record, this, currentSnapshot, currentRecord);
                record.value = v;
                snapshot = currentSnapshot;
            }
            SnapshotKt.notifyWrite(snapshot, this);
        }
    }

    @Override
    public String toString() {
        Object value = ((ValueStateRecord) SnapshotKt.f(this.current)).value;
        int hashCode = hashCode();
        return "MutableState(value=" + value + ")@" + hashCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(getValue());
        SnapshotMutationPolicy policy = this.policy;
        // The policy is written as an index into the known policies
        int policyCode;
        // Codes 0, 1 and 2 must map back to the same policies when the parcel is read. Any other
        // policy goes to Check.fail.
        if (policy.equals(SnapshotMutationPolicy.S)) {
            policyCode = 0;
        } else if (policy.equals(SnapshotMutationPolicy.d0)) {
            policyCode = 1;
        } else {
            if (!policy.equals(SnapshotMutationPolicy.X)) {
                Assertions.fail("Only known types of MutableState's SnapshotMutationPolicy are supported");
                return;
            }
            policyCode = 2;
        }
        parcel.writeInt(policyCode);
    }

    public ParcelableMutableStateRest(Object obj, SnapshotMutationPolicy policy) {
        this.policy = policy;
        SnapshotHandle currentSnapshot = SnapshotKt.currentSnapshot();
        ValueStateRecord record = new ValueStateRecord(currentSnapshot.getId(), obj);
        // Outside a c11 snapshot, a second record with id 1 and the same value is chained behind
        // the first.
        if (!(currentSnapshot instanceof c11)) {
            record.next = new ValueStateRecord(1L, obj);
        }
        this.current = record;
    }

    @Override
    public void setFirstStateRecord(StateRecord stateRecord) {
        this.current = (ValueStateRecord) stateRecord;
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return this.current;
    }

    @Override
    public StateRecord mergeRecords(StateRecord previousRecord, StateRecord currentRecord, StateRecord appliedRecord) {
        // A conflicting write merges only when the current and applied values are equivalent.
        // Returning null marks the records as unmergeable.
        if (getPolicy().equivalent(((ValueStateRecord) currentRecord).value, ((ValueStateRecord) appliedRecord).value)) {
            return currentRecord;
        }
        return null;
    }
}
