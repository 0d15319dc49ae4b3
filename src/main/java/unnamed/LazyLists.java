/*
 * Builds a LazyColumn as a plain column: the content lambda first fills a LazyListScope, then one
 * layout node is emitted with a ColumnMeasurePolicy, and its children lambda composes every
 * registered item in order. rememberState keeps one ListScrollState in the composer's remembered
 * slot.
 */
package unnamed;

/**
 * The LazyColumn composable and rememberLazyListState. Nothing is measured, so the column's node
 * gets all items as children, composed in order.
 */
public final class LazyLists {
    private LazyLists() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, content) as the code calls it.
     */
    public static void lazyColumn(int changed, int defaults, Object horizontalAlignment, Object verticalArrangement,
            Object flingBehavior, Object overscroll, Object content, Composer composer, Object state,
            Modifier modifier, PaddingValues contentPadding, boolean reverseLayout) {
        LazyListScope scope = new LazyListScope();
        // The builder runs before the node is emitted, so the scope's intervals are complete by
        // the time the children lambda replays them.
        Lambdas.call1(content, scope);
        // A null modifier becomes EmptyModifier, and contentPadding is then added as a padding
        // modifier on top of it.
        Modifier listModifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        if (contentPadding != null) {
            listModifier = PaddingModifiers.padding(listModifier, contentPadding);
        }
        // Any argument that is not of the expected type falls back to Arrangement.Top and
        // Alignment.Start.
        VerticalArrangement arrangement = verticalArrangement instanceof VerticalArrangement
                ? (VerticalArrangement) verticalArrangement : Arrangement.Top;
        HorizontalAlignment alignment = horizontalAlignment instanceof HorizontalAlignment
                ? (HorizontalAlignment) horizontalAlignment : Alignment.Start;
        LayoutNode.emit(composer, new ColumnMeasurePolicy(arrangement, alignment), listModifier,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
                    scope.compose((Composer) c);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** rememberLazyListState(). */
    public static ListScrollState rememberState(Composer composer) {
        // The first composition finds the EMPTY sentinel and stores a new state at (0, 0); every
        // later recomposition returns that same object.
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            remembered = new ListScrollState(0, 0);
            composer.updateRememberedValue(remembered);
        }
        return (ListScrollState) remembered;
    }
}
