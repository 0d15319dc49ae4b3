// A raw activity result kept until its callback is registered (androidx ActivityResult copy).
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable, so a result can wait in a Bundle such as ResultRegistry.pendingResults and be kept
 * with saved instance state.
 */
public final class ResultData implements Parcelable {
    public final int resultCode;
    /**
     * May be null; the parcel format records this with a marker int.
     */
    public final Intent data;

    public ResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        // The layout is the code, then a marker (0 for no intent, 1 for one), then the intent's
        // own parcel; createFromParcel must read the values in this same order.
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    public static final Parcelable.Creator<ResultData> CREATOR = new Parcelable.Creator<ResultData>() {
        @Override
        public ResultData createFromParcel(Parcel source) {
            int code = source.readInt();
            // Marker 0 gives a null intent; any other value reads an intent.
            Intent intent = source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source);
            return new ResultData(code, intent);
        }

        @Override
        public ResultData[] newArray(int size) {
            return new ResultData[size];
        }
    };

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + resultCode + ", data=" + data + "}";
    }
}
