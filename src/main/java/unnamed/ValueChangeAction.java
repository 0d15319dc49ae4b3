// onValueChange of the download settings' thread slider (kind 0): the slider's value, rounded and kept in 1..16,
// becomes the thread count.
package unnamed;

import kotlin.Unit;

public final class ValueChangeAction implements s71 {
    public final byte kind;
    public final IntStateHolder threadCount;

    public ValueChangeAction(IntStateHolder threadCount, byte kind) {
        this.kind = kind;
        this.threadCount = threadCount;
    }

    @Override
    public Object l(Object value) {
        int count = Math.round(((Number) value).floatValue());
        threadCount.setIntValue(Math.max(1, Math.min(16, count)));
        return Unit.INSTANCE;
    }
}
