// Compose UI stand-in: the rectangle manager of the owner: layout nodes by semantics id and where each one's
// rectangle sits in the buffer (none are laid out in the stand-in).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class RectManager {
    public final Map<Integer, Object> nodesById = new HashMap<>();
    public final RectBuffer buffer = new RectBuffer();

    /** The offset of node's rectangle in the buffer (its slot times two). */
    public int indexOf(LayoutNode node) {
        return Math.max(0, node.rectSlot) * 2;
    }
}
