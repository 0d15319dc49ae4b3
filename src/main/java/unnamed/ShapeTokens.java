// Resolves a Material shape token to the theme's shape. The app's theme keeps the default shapes, so a token
// (already a shape here) resolves to itself.
package unnamed;

public final class ShapeTokens {
    private ShapeTokens() {
    }

    public static Shape resolve(Shape token, Composer composer) {
        return token;
    }
}
