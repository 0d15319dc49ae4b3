// The outline of a shape given by a path (Outline.Generic). Made with a kind byte it is also the outline function
// of a path shape (GenericShape): given size, layout direction and density it returns this outline.
package unnamed;

public final class PathOutline implements Outline, h81 {
    public final Path path;

    public PathOutline(Path path) {
        this.path = path;
    }

    /** The compiled code's form with a kind byte: the outline function of a path shape. */
    public PathOutline(Path path, byte kind) {
        this(path);
    }

    @Override
    public Object g(Object size, Object layoutDirection, Object density) {
        return this;
    }
}
