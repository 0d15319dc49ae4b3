// Compose UI stand-in: small semantics blocks by kind: 18 = a semantics key's default merge policy (the parent's
// value wins, else the child's), 27 = a button's semantics (role Button), 28 = an indeterminate progress
// indicator's semantics (progress range Indeterminate).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SemanticsLambda implements Function1, Function2 {
    public final byte kind;

    public SemanticsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        PropertyReceiver properties = (PropertyReceiver) receiver;
        switch (kind) {
            case 27:
                properties.set(SemanticKeys.ROLE, new Role(0));
                break;
            case 28:
                properties.set(SemanticKeys.PROGRESS_RANGE, ProgressBarRangeInfo.INDETERMINATE);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue != null ? parentValue : childValue;
    }
}
