// DisposableEffect(key) of the settings screen's refresh state (kind 5): when the key changes or the screen leaves,
// the next refresh counts as a first load again.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RefreshDisposeLambda implements Function0 {
    public final StateCell firstLoad;
    public final byte kind;

    public RefreshDisposeLambda(StateCell firstLoad, byte kind) {
        this.firstLoad = firstLoad;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (DisposeAction) () -> firstLoad.setValue(Boolean.TRUE);
    }
}
