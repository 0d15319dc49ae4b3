// The app's copy of Kotlin's read-only AbstractCollection.
package unnamed;

import java.util.AbstractCollection;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class BaseCollection extends AbstractCollection implements KMappedMarker {
}
