// The draw block that fills a shape with a colour read from a ColorSourceAdapter (the text field
// container). The stand-in has no renderer, so drawing only reads the colour.
package unnamed;

public final class ShapeFillBlock implements DrawBlock {
    public final Shape shape;
    public final ColorSourceAdapter colorSource;
    public final byte kind;

    public ShapeFillBlock(Shape shape, ColorSourceAdapter colorSource, byte kind) {
        this.shape = shape;
        this.colorSource = colorSource;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        colorSource.color();
        return kotlin.Unit.INSTANCE;
    }
}
