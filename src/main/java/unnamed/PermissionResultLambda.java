// The about card's update check has started (kind 28): the "检查更新" row shows "正在检查更新…" (the checking flag).
package unnamed;

public final class PermissionResultLambda implements s71, kotlin.jvm.functions.Function0 {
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

    @Override
    public Object invoke() {
        return l(null);
    }
}
