package unnamed;

import java.util.List;

/**
 * A measured item of a lazy list: its key, main-axis offset, placeables (parts) with their
 * (x, y) offsets, size and whether it is a placeholder; keyedStore finds its animations.
 */
public final class TextLine {
    public final Object key;
    public int offset;
    public final int[] offsets;
    public final List parts;
    public final boolean isPlaceholder;
    public final lw1 keyedStore;
    private final int length;

    public TextLine(Object key, int offset, List parts, int length, boolean isPlaceholder, lw1 keyedStore) {
        this.key = key;
        this.offset = offset;
        this.parts = parts;
        this.offsets = new int[parts.size() * 2];
        this.length = length;
        this.isPlaceholder = isPlaceholder;
        this.keyedStore = keyedStore;
    }

    /** The item's main-axis size including spacing. */
    public int getLength() {
        return length;
    }
}
