// Result callback of the settings screen's notification permission request (kind 28): the request has been made.
package unnamed;

public final class PermissionResultLambda implements s71 {
    public final StateCell requested;
    public final byte kind;

    public PermissionResultLambda(StateCell requested, byte kind) {
        this.requested = requested;
        this.kind = kind;
    }

    @Override
    public Object l(Object granted) {
        requested.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
