// Click of a download row's expandable part (kind 8): shows or hides it (its visibility signal flips).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSupplier implements Function1 {
    public final byte kind;
    public final ValueHolder2 visible;

    public StateSupplier(ValueHolder2 visible, byte kind) {
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object argument) {
        visible.setValue(Boolean.valueOf(!Boolean.TRUE.equals(visible.getValue())));
        return Unit.INSTANCE;
    }
}
