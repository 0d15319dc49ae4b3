// Callback for one result value, with the roles the code gives it chosen by kind:
// 5 stores the value in a ValueHolder (the JSON tree encoder's result), 29 is the main activity's
// permission-request callback; subclasses (CallbackQueue, StateCallback) override dispatch/onResult.
// Hidden names the hidden starting value handed to a sheet state.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ResultCallback implements Function1<Object, Unit> {
    public static final ResultCallback Hidden = new ResultCallback((byte) 0);

    public final byte kind;
    public final Object target;

    protected ResultCallback() {
        this(null, (byte) -1);
    }

    public ResultCallback(byte kind) {
        this(null, kind);
    }

    public ResultCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Receives the result; the default hands it to dispatch. */
    public void onResult(Object result) {
        dispatch(result);
    }

    public void dispatch(Object result) {
        switch (kind) {
            case 5:
                ((ValueHolder) target).value = result;
                return;
            case 29:
                // The main activity's launcher is never launched by the app, so its answer has no
                // follow-up.
                return;
            default:
                throw new IllegalStateException("ResultCallback kind " + kind + " takes no result");
        }
    }

    @Override
    public final Unit invoke(Object result) {
        onResult(result);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return this == Hidden ? "Hidden" : "ResultCallback(kind=" + kind + ")";
    }
}
