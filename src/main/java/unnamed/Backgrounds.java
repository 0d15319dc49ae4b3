// Modifier.background(color, shape): adds an element that keeps the background colour and shape on the node.
package unnamed;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier background(Object modifier, long color, Object shape) {
        Shape backgroundShape = shape instanceof Shape ? (Shape) shape : Shapes.RECTANGLE;
        return Surfaces.asModifier(modifier).then(new OffsetValueKey(color, backgroundShape));
    }

    /**
     * Colour, shape and alpha of a background, as CallbackDispatcher's draw case 7 reads them (colour and alpha).
     * The background element itself is OffsetValueKey (BackgroundElement, alpha 1); this class is
     * kept only for that cast.
     */
    public static final class Background implements Modifier.Element {
        public final long color;
        public final Shape shape;
        public final float alpha = 1.0F;

        public Background(long color, Shape shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Background && ((Background) other).color == color
                    && ((Background) other).shape.equals(shape);
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color) * 31 + shape.hashCode();
        }

        @Override
        public String toString() {
            return "Background(color=" + Color2.describe(color) + ")";
        }
    }
}
