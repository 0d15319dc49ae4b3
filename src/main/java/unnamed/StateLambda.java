// Small no-argument lambdas over a state, picked by kind:
// 6, 26: a click that opens a dialog (sets the captured boolean state to true);
// 17: reads the captured state's value (a lazy layout's current item provider);
// 18, 24: reads the size the captured holder (second) was last measured at.
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;

public final class StateLambda implements QueryFactory {
    public final Object first;
    public final Object second;
    public final byte kind;

    public StateLambda(Object first, byte kind) {
        this(first, null, kind);
    }

    public StateLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 6:
            case 26:
                ((ValueHolder2) first).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                return ((State) first).getValue();
            default:
                return ((State) second).getValue();
        }
    }
}
