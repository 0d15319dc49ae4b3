package unnamed;

/** The Box composable: one layout node whose children are stacked at the box's alignment. */
public final class Boxes {
    private Boxes() {
    }

    /** Box(modifier) with no content. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        LayoutNode.emit(composer, BoxMeasurePolicy.of(Alignment.TopStart, false), modifier, null);
    }

    /** Box(modifier, content): content is called with the composer and the changed flags. */
    public static void box(Modifier modifier, Object content, Composer composer, int changed) {
        LayoutNode.emit(composer, BoxMeasurePolicy.of(Alignment.TopStart, false), modifier,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) ->
                        Lambdas.call3(content, BoxScopeInstance.INSTANCE, c, 0));
    }
}
