// The app's copy of Kotlin's read-only AbstractList: size comes from getSize(); changes throw.
package unnamed;

import java.util.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class BaseReadOnlyList extends AbstractList implements KMappedMarker {
    public BaseReadOnlyList(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
