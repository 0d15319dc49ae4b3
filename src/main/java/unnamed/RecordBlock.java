// The block a blur source records into its graphics layer (HazeSourceNode.draw): it draws the node's content.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RecordBlock implements Function1<Object, Object> {
    public final DrawScope drawScope;
    public final AffineState layer;

    public RecordBlock(DrawScope drawScope, AffineState layer) {
        this.drawScope = drawScope;
        this.layer = layer;
    }

    /** Draws the source node's content (swallowing the detached-view draw errors, like the direct path). */
    @Override
    public Object invoke(Object recordingScope) {
        UpdateUiKt2.safeInvoke(drawScope);
        return kotlin.Unit.INSTANCE;
    }
}
