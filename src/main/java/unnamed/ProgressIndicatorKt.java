/*
 * Builds a remembered SheetState for a composition from a remembered action, two density-derived
 * values and an animated view. Each remembered object is created when its slot still holds the
 * EMPTY sentinel or when one of its inputs reports a change, and is reused otherwise. The
 * rememberedValue calls must keep the same order on every composition, because the composer pairs
 * them with slots by position.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ProgressIndicatorKt {

    static {
        Easings.cubicBezier(0.5f, 0.0f);
    }

    public static final SheetState spinner(Composer composer) {
        Object rememberedValue = composer.rememberedValue();
        Sentinel empty = Sentinels.EMPTY;
        // EMPTY marks a slot with nothing stored yet, as on the first composition.
        if (rememberedValue == empty) {
            rememberedValue = new JsonMapper((byte) 14);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 action = (Function1) rememberedValue;
        float stopWidth = MonthsPicker.DefaultHeaderHeight;
        float gapSize = MonthsPicker.MinWidth;
        DensityScope density = (DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY);
        // The non-short-circuit | makes every changed call run, so each one consumes its slot even
        // when an earlier one has already reported a change.
        boolean startChanged = composer.changed(density) | composer.changed(56.0f);
        Object startValue = composer.rememberedValue();
        if (startChanged || startValue == empty) {
            startValue = new ValueProbe(density, 56.0f, (byte) 0);
            composer.updateRememberedValue(startValue);
        }
        QueryFactory start = (QueryFactory) startValue;
        boolean endChanged = composer.changed(density) | composer.changed(125.0f);
        Object endValue = composer.rememberedValue();
        if (endChanged || endValue == empty) {
            endValue = new ValueProbe(density, 125.0f, (byte) 1);
            composer.updateRememberedValue(endValue);
        }
        QueryFactory end = (QueryFactory) endValue;
        Object[] inputs = new Object[3];
        inputs[0] = true;
        inputs[1] = action;
        inputs[2] = false;
        ContentSlot transitionSpec = new ContentSlot((byte) 20);
        TaggedLambda content = new TaggedLambda(start, end, action, (byte) 24);
        AnimatedView animatedView = new AnimatedView(transitionSpec, content, (byte) 15);
        // The factory is rebuilt when start, end or action changes, since it captures all three.
        boolean dirty = composer.changed(start) | composer.changed(end) | composer.changed(action) | composer.changed(false);
        Object factoryValue = composer.rememberedValue();
        if (dirty || factoryValue == empty) {
            factoryValue = new PosterTask(start, end, ResultCallback.Hidden, action);
            composer.updateRememberedValue(factoryValue);
        }
        return (SheetState) CommonUtils.runInScope(inputs, animatedView, (QueryFactory) factoryValue, composer, 0);
    }
}
