/*
 * Round-trips a snapshot state through a Parcel: writeToParcel encodes it and CREATOR decodes it,
 * so the two must agree on entry order and on the policy codes. Only Compose's three built-in
 * policies can be encoded. Any other policy fails when writing, and any unknown code fails when
 * reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds one value as Compose snapshot state. It is parcelled as the value followed by an int code
 * for its mutation policy, so it can live in saved instance state.
 */
public final class ParcelableMutableState extends SnapshotMutableStateImpl implements Parcelable {
    // The policy codes of Compose's own parcelable state, so both read each other's parcels.
    private static final int POLICY_NEVER_EQUAL = 0;
    private static final int POLICY_STRUCTURAL = 1;
    private static final int POLICY_REFERENTIAL = 2;

    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new Parcelable.ClassLoaderCreator<ParcelableMutableState>() {
        @Override
        public ParcelableMutableState createFromParcel(Parcel parcel, ClassLoader loader) {
            // With no loader given, the value is read with the loader that loaded the creator
            // class.
            Object value = parcel.readValue(loader != null ? loader : getClass().getClassLoader());
            // Read after the value, in the same order writeToParcel writes them.
            int code = parcel.readInt();
            SnapshotMutationPolicy policy;
            if (code == POLICY_NEVER_EQUAL) {
                policy = SnapshotStateKt.neverEqualPolicy();
            } else if (code == POLICY_STRUCTURAL) {
                policy = SnapshotStateKt.structuralEqualityPolicy();
            } else if (code == POLICY_REFERENTIAL) {
                policy = SnapshotStateKt.referentialEqualityPolicy();
            } else {
                throw new IllegalStateException("Unsupported MutableState policy " + code + " was restored");
            }
            return new ParcelableMutableState(value, policy);
        }

        @Override
        public ParcelableMutableState createFromParcel(Parcel parcel) {
            // Passes a null loader, which falls back to the creator's own class loader.
            return createFromParcel(parcel, null);
        }

        @Override
        public ParcelableMutableState[] newArray(int size) {
            return new ParcelableMutableState[size];
        }
    };

    public ParcelableMutableState(Object value, SnapshotMutationPolicy policy) {
        super(value, policy);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors that need special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(getValue());
        SnapshotMutationPolicy policy = getPolicy();
        int code;
        // Policies are matched by reference against the objects those Compose functions return.
        if (policy == SnapshotStateKt.neverEqualPolicy()) {
            code = POLICY_NEVER_EQUAL;
        } else if (policy == SnapshotStateKt.structuralEqualityPolicy()) {
            code = POLICY_STRUCTURAL;
        } else if (policy == SnapshotStateKt.referentialEqualityPolicy()) {
            code = POLICY_REFERENTIAL;
        } else {
            // A custom policy cannot be parcelled, so throwing here stops saving a state that
            // could not be restored.
            throw new IllegalStateException("Only known types of MutableState's SnapshotMutationPolicy are supported");
        }
        parcel.writeInt(code);
    }
}
