// The first card of the change-device sheet (kind 1). What it shows is not known from its callers; it is empty.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ToolbarItem implements Function3 {
    public final byte kind;
    public final boolean flag;

    public ToolbarItem(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
