// The download screen's page layout: a column node (with the given arrangement) on a background of the animated
// container colour, and the shape of its top-rounded sheet.
package unnamed;

public final class Scaffolds {
    /** Both top corners rounded (16 dp), square bottom corners. */
    public static final Shape TOP_ROUNDED = new RoundedCornerShape(0, 16.0F);

    private Scaffolds() {
    }

    /** scaffold(modifier, verticalArrangement, containerColor (a colour state), header, content). */
    public static void scaffold(Object modifier, Object arrangement, Object containerColor, Object header, Object content,
            Composer composer, int changed) {
        long color = containerColor instanceof androidx.compose.runtime.State
                ? ((Color2) ((androidx.compose.runtime.State) containerColor).getValue()).value : Color2.UNSPECIFIED;
        Modifier chain = Surfaces.asModifier(modifier);
        if (color != Color2.UNSPECIFIED) {
            chain = Backgrounds.background(chain, color, Shapes.RECTANGLE);
        }
        LayoutNode.emit(composer, arrangement, chain, (kotlin.jvm.functions.Function2) (c, ch) -> {
            if (header != null) {
                Lambdas.call2(header, c, Integer.valueOf(0));
            }
            return Lambdas.call3(content, ColumnScope.INSTANCE, c, Integer.valueOf(0));
        });
    }
}
