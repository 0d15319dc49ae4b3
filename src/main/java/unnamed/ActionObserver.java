package unnamed;

import kotlin.jvm.functions.Function1;

/** An observer of the app's LiveData (ResultCallback) that hands each value to a callback. */
public final class ActionObserver extends ResultCallback {
    public final Function1 callback;

    public ActionObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        callback.invoke(result);
    }
}
