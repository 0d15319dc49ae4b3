// A colour argument of a shadow style (its packed colour; the mask tells which other values are defaults).
package unnamed;

public final class ColorRecord {
    public final long color;
    public final int defaults;

    public ColorRecord(long color, int defaults) {
        this.color = color;
        this.defaults = defaults;
    }

    public boolean equals(Object other) {
        return other instanceof ColorRecord && ((ColorRecord) other).color == color;
    }

    public int hashCode() {
        return Long.hashCode(color);
    }
}
