// DisposableEffect(holder) of DeviceUtils.rememberContentHolder (kind 10): when the holder leaves, its content is
// dropped.
package unnamed;

public final class DisposeLambda implements s71 {
    public final ContentHolder holder;
    public final byte kind;

    public DisposeLambda(ContentHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object l(Object effectScope) {
        return (DisposeAction) () -> holder.content = null;
    }
}
