// Compose stand-in (obfuscated name): a registration against a source (qy1); disposing it runs its dispose action.
package unnamed;

public final class un1 implements DisposeAction {
    public final qy1 source;
    public final c6 onDispose;

    public un1(qy1 source, c6 onDispose) {
        this.source = source;
        this.onDispose = onDispose;
    }

    @Override
    public void dispose() {
        onDispose.invoke();
    }
}
