// R8-merged composable lambda (kind 3): content reading the state it holds, the download directory card's button
// label (SwitchLambda 3: "立即授权" without a directory, else "重新选择").
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ContentDispatchLambda implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ContentDispatchLambda(Object state, byte kind) {
        this.first = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        if (kind == 3) {
            return new SwitchLambda(first, (byte) 3).invoke(EmptyMarker.INSTANCE, p1, p2);
        }
        return Unit.INSTANCE;
    }
}
