// A read-only map entry, as Kotlin's Map.Entry: setValue is not supported.
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface MapEntryView extends Map.Entry, KMappedMarker {
    @Override
    default Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
