// The Material Surface composable, and the node emitter the material stand-ins share: a layout node whose
// modifier keeps what the component shows (background colour and shape, click handler) and whose children are
// the content. The content gets the surface's content colour as LocalContentColor.
package unnamed;

public final class Surfaces {
    private Surfaces() {
    }

    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, content). Defaults: bit 1 rectangle shape,
     * bit 3 the content colour for the colour (contentColorFor), bit 4 elevation 0.
     */
    public static void surface(Object modifier, Object shape, long color, long contentColor, float elevation,
            Object content, Composer composer, int changed, int defaults) {
        Shape surfaceShape = (defaults & 2) != 0 || !(shape instanceof Shape) ? Shapes.RECTANGLE : (Shape) shape;
        long resolvedContentColor = (defaults & 8) != 0 ? contentColorFor(color, composer) : contentColor;
        Modifier chain = asModifier(modifier).then(new OffsetValueKey(color, surfaceShape));
        emitWithContentColor(composer, chain, resolvedContentColor, content);
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, elevation, interactionSource, content). */
    public static void clickableSurface(Object onClick, Object modifier, boolean enabled, Object shape, long color,
            long contentColor, float elevation, Object interactionSource, Object content, Composer composer) {
        Shape surfaceShape = shape instanceof Shape ? (Shape) shape : Shapes.RECTANGLE;
        Modifier chain = asModifier(modifier).then(new OffsetValueKey(color, surfaceShape))
                .then(new ClickableElement(enabled, interactionSource, null, onClick));
        emitWithContentColor(composer, chain, contentColor, content);
    }

    /** The content colour for a container colour: the scheme's on-colour, else the current content colour. */
    public static long contentColorFor(long color, Composer composer) {
        ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.LocalColorScheme);
        long resolved = ColorSchemes.tokenToColor(scheme, color);
        if (resolved == Color2.UNSPECIFIED) {
            return ((Color2) composer.consume(DialogKt.LocalContentColor)).value;
        }
        return resolved;
    }

    public static Modifier asModifier(Object modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : EmptyModifier.INSTANCE;
    }

    private static void emitWithContentColor(Composer composer, Modifier chain, long contentColor, Object content) {
        if (contentColor == Color2.UNSPECIFIED || content == null) {
            emit(composer, chain, content);
            return;
        }
        composer.startProvider(DialogKt.LocalContentColor.provides(new Color2(contentColor)));
        emit(composer, chain, content);
        composer.endProvider();
    }

    /** Emits one layout node (a box) with the modifier; the content (a composable lambda or null) becomes its children. */
    public static void emit(Composer composer, Modifier modifier, Object content) {
        LayoutNode.emit(composer, BoxMeasurePolicy.of(Alignment.TopStart, false), modifier, content);
    }
}
