/*
 * Wraps a TextAlign integer code in a value object; LEFT, RIGHT, CENTER, START and END are
 * predefined, and any other code can be built directly.
 */
package unnamed;

/**
 * TextAlign: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; 0 unspecified.
 */
public final class TextAlignment {
    public static final TextAlignment LEFT = new TextAlignment(1);
    public static final TextAlignment RIGHT = new TextAlignment(2);
    public static final TextAlignment CENTER = new TextAlignment(3);
    public static final TextAlignment START = new TextAlignment(5);
    public static final TextAlignment END = new TextAlignment(6);

    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by code alone, so new TextAlignment(3) equals CENTER.
        return other instanceof TextAlignment && ((TextAlignment) other).value == value;
    }

    @Override
    public int hashCode() {
        // The code itself is the hash, which stays consistent with equals.
        return value;
    }
}
