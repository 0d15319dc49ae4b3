package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An activity-result callback that hands the result to the current onResult lambda kept in a
 * state (so a recomposed screen's newest lambda gets it).
 */
public final class StateCallback extends ResultCallback {
    public final ValueHolder2 onResultState;

    public StateCallback(ValueHolder2 onResultState) {
        super();
        this.onResultState = onResultState;
    }

    @Override
    public void onResult(Object result) {
        Object current = onResultState.getValue();
        if (current instanceof Function1) {
            ((Function1) current).invoke(result);
        }
    }
}
