// Typed Bundle.getParcelable (API 34): the parcelable saved state stored under key, or null.
package unnamed;

import android.os.Bundle;

public final class BundleApi34 {
    private BundleApi34() {
    }

    public static Object getParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key, ParcelableState.class);
    }
}
