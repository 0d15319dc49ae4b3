// The semantics block of a discrete slider: its value within the range and the number of steps, as the progress
// bar range info.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SliderSemantics implements Function1 {
    public final float value;
    public final IntSpan range;
    public final int steps;

    public SliderSemantics(float value, IntSpan range, int steps) {
        this.value = value;
        this.range = range;
        this.steps = steps;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertiesKt.setProgressBarRangeInfo((SemanticsNode) receiver,
                new ProgressBarRangeInfo(value, new FloatPair(range.getFirst(), range.getLast()), steps));
        return kotlin.Unit.INSTANCE;
    }
}
