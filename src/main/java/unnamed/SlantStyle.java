/*
 * Wraps an int style value with shared NORMAL (0) and ITALIC (1) instances; equality and hash use
 * the value alone, so a new SlantStyle(1) equals ITALIC.
 */
package unnamed;

/**
 * FontStyle: 0 normal, 1 italic.
 */
public final class SlantStyle {
    public static final SlantStyle NORMAL = new SlantStyle(0);
    public static final SlantStyle ITALIC = new SlantStyle(1);

    public final int value;

    public SlantStyle(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SlantStyle && ((SlantStyle) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Any value other than 0 or 1 prints as Invalid.
        return value == 0 ? "Normal" : value == 1 ? "Italic" : "Invalid";
    }
}
