// Indicator(state, modifier): the box of a progress indicator, with the indicator node inside while the state is
// visible (the stand-in draws nothing).
package unnamed;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static void Indicator(IndicatorState state, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(0x1d_0001);
        boolean visible = state.isVisible();
        Boxes.box(modifier, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
            if (visible) {
                Boxes.box(SizeModifiers.FILL_WIDTH, (Composer) c, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        composer.endReplaceGroup();
    }
}
