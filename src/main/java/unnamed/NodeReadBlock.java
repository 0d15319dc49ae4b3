// The observed read block of a blur source (HazeSourceNode.scheduleUpdate, kind 0): the source is visible while
// some area reads it.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class NodeReadBlock implements Function0<Object> {
    public final Ref.BooleanRef result;
    public final HazeSourceNode node;
    public final byte kind;

    public NodeReadBlock(Ref.BooleanRef result, HazeSourceNode node, byte kind) {
        this.result = result;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        result.element = !node.state.areas.isEmpty();
        return kotlin.Unit.INSTANCE;
    }
}
