// Stores a packed Offset in a compose state (hands on to StateUtils.setOffset).
package unnamed;

import androidx.compose.runtime.MutableState;

public final class OffsetStates {
    private OffsetStates() {
    }

    public static void setPacked(long packedOffset, MutableState state) {
        StateUtils.setOffset(packedOffset, state);
    }
}
