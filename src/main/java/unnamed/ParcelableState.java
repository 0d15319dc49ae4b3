// Compose runtime stand-in: ParcelableSnapshotMutableState (a state whose value can be saved in a Bundle).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends StateCell implements Parcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new Parcelable.Creator<ParcelableState>() {
        @Override
        public ParcelableState createFromParcel(Parcel parcel) {
            // Reads back the one value writeToParcel wrote, using this class's loader to resolve
            // its type.
            return new ParcelableState(parcel.readValue(ParcelableState.class.getClassLoader()));
        }

        @Override
        public ParcelableState[] newArray(int size) {
            return new ParcelableState[size];
        }
    };

    public ParcelableState(Object value) {
        super(value);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are flagged among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the current value is written, so it must be a type Parcel.writeValue accepts.
        parcel.writeValue(getValue());
    }
}
