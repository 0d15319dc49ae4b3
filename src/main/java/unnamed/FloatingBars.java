// Factory of the floating bottom bar's shape.
package unnamed;

public final class FloatingBars {
    private FloatingBars() {
    }

    public static FloatingBar create(float cornerRadius) {
        return new FloatingBar(cornerRadius);
    }
}
