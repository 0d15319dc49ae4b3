// The recording job of a blur source (HazeSourceNode.scheduleRecording, kind 11), launched as (scope, continuation):
// it takes the pending refresh requests and redraws the source (a forced one drops the old layer first).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopedTask implements Function2<Object, Object, Object> {
    public final HazeSourceNode node;
    public final byte kind;

    public ScopedTask(HazeSourceNode node, Object completion, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        HazeSourceNode node = this.node;
        boolean force = node.pendingForceRefresh;
        boolean refresh = force || node.pendingRefresh;
        node.pendingForceRefresh = false;
        node.pendingRefresh = false;
        if (refresh && node.isAttached) {
            if (force) {
                node.releaseSource(node.state);
            }
            UiUtils.invalidateIfAttached(node);
        }
        return kotlin.Unit.INSTANCE;
    }
}
