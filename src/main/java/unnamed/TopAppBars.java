// The Material TopAppBar composable: one node in the bar's container colour holding the title and then the actions
// (given the row scope); the navigation icon, height and insets are not used by the stand-in.
package unnamed;

public final class TopAppBars {
    private TopAppBars() {
    }

    public static void topAppBar(Object title, Modifier modifier, Object navigationIcon, Object actions,
            float expandedHeight, Object windowInsets, TopBarColors colors, Composer composer, int changed) {
        Modifier chain = modifier.then(new OffsetValueKey(colors.containerColor, Shapes.RECTANGLE));
        Surfaces.emit(composer, chain, (kotlin.jvm.functions.Function2) (c, ch) -> {
            Lambdas.call2(title, c, Integer.valueOf(0));
            if (actions != null) {
                if (Lambdas.accepts(actions, 3)) {
                    Lambdas.call3(actions, ColumnScope.INSTANCE, c, Integer.valueOf(0));
                } else {
                    Lambdas.call2(actions, c, Integer.valueOf(0));
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
