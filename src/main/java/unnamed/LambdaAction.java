// A result callback of the Flyme settings (kinds 3 and 4): the loader's / update check's message is handed on to
// the caller's callback.
package unnamed;

public final class LambdaAction implements s71 {
    public final byte kind;
    public final s71 callback;

    public LambdaAction(s71 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object l(Object value) {
        return callback == null ? kotlin.Unit.INSTANCE : callback.l(value);
    }
}
