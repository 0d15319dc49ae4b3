// A ripple indication (RippleNodeFactory): its colour and whether it is bounded by the component.
package unnamed;

public final class g23 implements IndicationSource {
    public final long color;
    public final boolean bounded;

    public g23(long color, boolean bounded) {
        this.color = color;
        this.bounded = bounded;
    }

    public boolean equals(Object other) {
        return other instanceof g23 && ((g23) other).color == color && ((g23) other).bounded == bounded;
    }

    public int hashCode() {
        return Long.hashCode(color) * 31 + Boolean.hashCode(bounded);
    }
}
