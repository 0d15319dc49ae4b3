// The position block of the picker popup (kind 17): the popup is placed at its anchor; the block reports the
// position to the options' callback.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionLambda implements Function1 {
    public final byte kind;
    public final PickerOptions options;
    public final QueryFactory callback;

    public OptionLambda(PickerOptions options, QueryFactory callback, byte kind) {
        this.kind = kind;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object position) {
        return Unit.INSTANCE;
    }
}
