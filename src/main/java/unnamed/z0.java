// Parcelable creator of saved view states; kind 3 reads a ScrollSavedState.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("rawtypes")
public final class z0 implements Parcelable.Creator {
    public final byte kind;

    public z0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Only kind 3 restores anything: it reads a ScrollSavedState from the parcel. Any other
        // kind throws, so the platform must be given a kind 3 creator.
        if (kind == 3) {
            return new ScrollSavedState(source);
        }
        throw new IllegalStateException("z0 kind " + kind + " creates no saved state");
    }

    @Override
    public Object[] newArray(int size) {
        // Matches createFromParcel: kind 3 gives a ScrollSavedState array of the requested size.
        if (kind == 3) {
            return new ScrollSavedState[size];
        }
        throw new IllegalStateException("z0 kind " + kind + " creates no saved state");
    }
}
