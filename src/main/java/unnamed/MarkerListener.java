// Listener told that a marker event happened.
package unnamed;

import kotlin.Unit;

public interface MarkerListener {
    void onMarker(Unit unit);
}
