// R8-merged callback taking one value. Kind 6: the network constraint callback of a tracking flow
// (cancels the timeout job and sends the state to the flow's channel). Kind 17: a pointer gesture's input
// callback (records the input on the pointer context).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class ValueCallback implements Function1 {
    public final Object first;
    public final Object second;
    public final int kind;

    public ValueCallback(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public void accept(Object value) {
        switch (kind) {
            case 6:
                ((Job) first).cancel(null);
                ((NetworkScope) second).getChannel().trySend(value);
                break;
            case 17:
                ((PointerContext) second).inputScope = value;
                break;
            default:
                break;
        }
    }

    @Override
    public Object invoke(Object value) {
        accept(value);
        return kotlin.Unit.INSTANCE;
    }
}
