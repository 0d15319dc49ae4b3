/*
 * Parcelable view state that carries a scroll position next to the superclass state; writeToParcel
 * appends the int after the parent's data, and the Parcel constructor reads it back in the same
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ScrollSavedState extends View.BaseSavedState {
    public int scrollPosition;

    public ScrollSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(scrollPosition);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollView.SavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " scrollPosition=" + scrollPosition + "}";
    }

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR, here a z0 of kind 3.
     */
    public static final Parcelable.Creator<ScrollSavedState> CREATOR = new z0((byte) 3);

    public ScrollSavedState(Parcel source) {
        super(source);
        scrollPosition = source.readInt();
    }
}
