/*
 * Marker interface that joins List with KMappedMarker and adds no members.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.List;

public interface ExtendedList extends List, KMappedMarker {
}
