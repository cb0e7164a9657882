/*
 * Parcelable pair of an activity result code and an optional Intent. writeToParcel writes the
 * code, then a 0 or 1 presence flag, then the Intent only when it is present, so any reader must
 * consume the fields in exactly that order.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {

    public static final Creator<ActivityResult> CREATOR = new ActivityResultCreator((byte) 0);

    public final int resultCode;

    public final Intent data;

    /**
     * Takes the Intent first and the code second, the reverse of the field order.
     */
    public ActivityResult(final Intent data, final int resultCode) {
        super();
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ActivityResult{resultCode=" + ResultCodes.resultToString(this.resultCode) + ", data=" + this.data + '}';
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeInt(this.resultCode);
        parcel.writeInt((this.data == null) ? 0 : 1);
        if (this.data != null) {
            this.data.writeToParcel(parcel, i);
        }
    }

}
