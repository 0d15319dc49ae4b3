// A corner size given in dp (DpCornerSize).
package unnamed;

public final class fp0 {
    public final float size;

    public fp0(float size) {
        this.size = size;
    }

    public boolean equals(Object other) {
        return other instanceof fp0 && ((fp0) other).size == size;
    }

    public int hashCode() {
        return Float.hashCode(size);
    }

    public String toString() {
        // Uses Java's default float text plus a .dp suffix; for example, size 4 gives
        // "CornerSize(size = 4.0.dp)".
        return "CornerSize(size = " + size + ".dp)";
    }
}
