/*
 * Wraps an int mode code; equality and hashing use only that int, and toString names it.
 */
package unnamed;

public final class LineHeightMode {

    public final int value;

    public LineHeightMode(int value) {
        this.value = value;
    }

    /**
     * 0, 1 and 2 map to Fixed, Minimum and Tight; any other value, negatives included, prints as
     * Invalid.
     */
    private static String describe(int i) {
        if (i == 0) {
            return "LineHeightStyle.Mode.Fixed";
        }
        return i == 1 ? "LineHeightStyle.Mode.Minimum" : i == 2 ? "LineHeightStyle.Mode.Tight" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LineHeightMode) && this.value == ((LineHeightMode) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
