// A one-float modifier element on the dialog title row (Modifier.zIndex(1f) by its shape: the row is drawn
// above its siblings). Kept on the chain; the stand-in draws nothing.
package unnamed;

public final class g34 implements Modifier.Element {
    public final float value;

    public g34(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g34 && ((g34) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
