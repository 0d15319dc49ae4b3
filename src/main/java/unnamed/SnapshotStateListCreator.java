// Compose runtime stand-in: Parcelable.Creator of SnapshotStateList (reads the size, then that many values).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SnapshotStateListCreator implements Parcelable.Creator<SnapshotStateList> {
    @Override
    public SnapshotStateList createFromParcel(Parcel parcel) {
        // Each value is read back with the class loader of this creator.
        ClassLoader loader = SnapshotStateListCreator.class.getClassLoader();
        // The element count is read before the values, and the values are read in order. A count
        // of 0 gives an empty list.
        int size = parcel.readInt();
        SnapshotStateList list = new SnapshotStateList();
        for (int i = 0; i < size; i++) {
            list.add(parcel.readValue(loader));
        }
        return list;
    }

    @Override
    public SnapshotStateList[] newArray(int size) {
        // Returns an array of the requested length with every slot null.
        return new SnapshotStateList[size];
    }
}
