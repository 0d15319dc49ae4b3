// Placement modifiers kept on the node as data (nothing is measured): Modifier.offset(x, y) in dp, Modifier.offset { }
// with a lambda, Modifier.layout { } with a measure block, Modifier.windowInsetsPadding(insets) and
// Modifier.onSizeChanged { } (never called, as no size is measured).
package unnamed;

public final class OffsetModifiers {
    private OffsetModifiers() {
    }

    /** offset(x, y); defaults bit 2 leaves y at 0. */
    public static Modifier offset(Modifier modifier, float x, float y, int defaults) {
        return modifier.then(new Placement("offset", x, (defaults & 2) != 0 ? 0.0F : y, null));
    }

    public static Modifier offset(Modifier modifier, Object offsetBlock) {
        return modifier.then(new Placement("offset", 0.0F, 0.0F, offsetBlock));
    }

    public static Modifier layout(Modifier modifier, Object measureBlock) {
        return modifier.then(new Placement("layout", 0.0F, 0.0F, measureBlock));
    }

    public static Modifier windowInsetsPadding(Modifier modifier, Object insets) {
        return modifier.then(new Placement("windowInsetsPadding", 0.0F, 0.0F, insets));
    }

    public static Modifier onSizeChanged(Modifier modifier, Object onSizeChanged) {
        return modifier.then(new Placement("onSizeChanged", 0.0F, 0.0F, onSizeChanged));
    }

    /** One placement element: its kind, the fixed x/y offset and the block or insets it was given. */
    public static final class Placement implements Modifier.Element {
        public final String kind;
        public final float x;
        public final float y;
        public final Object value;

        public Placement(String kind, float x, float y, Object value) {
            this.kind = kind;
            this.x = x;
            this.y = y;
            this.value = value;
        }

        @Override
        public String toString() {
            return kind + "(" + x + ", " + y + (value != null ? ", " + value : "") + ")";
        }
    }
}
