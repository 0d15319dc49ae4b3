// onTextLayout of the sheet's disclaimer text (kinds 11 and 27): keeps the latest text layout, which the link tap
// handler reads.
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final byte kind;
    public final MutableState layoutResult;

    public StateUpdater(MutableState layoutResult, byte kind) {
        this.kind = kind;
        this.layoutResult = layoutResult;
    }

    @Override
    public Object invoke(Object result) {
        layoutResult.setValue(result);
        return Unit.INSTANCE;
    }
}
