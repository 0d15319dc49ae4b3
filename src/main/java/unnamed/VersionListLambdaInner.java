// The change-device sheet's pick (kind 14): the picked device becomes the sheet's selection.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VersionListLambdaInner implements Function1 {
    public final byte kind;
    public final ValueHolder2 holder;

    public VersionListLambdaInner(ValueHolder2 holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object device) {
        holder.setValue(device);
        return Unit.INSTANCE;
    }
}
