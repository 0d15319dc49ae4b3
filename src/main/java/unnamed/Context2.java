package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A text field's value holder with its change callback: onValueChange hands a new EditorValue to
 * the callback.
 */
public final class Context2 {
    public final Function1 callback;

    public Context2(Function1 callback) {
        this.callback = callback;
    }

    public void onValueChange(EditorValue value) {
        callback.invoke(value);
    }
}
