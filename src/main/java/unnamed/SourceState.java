// The state of a blur source (HazeSourceState): where it is (coordinates, positions, matrix, size, window), the
// areas and consumers that read it, and the graphics layer it records its content into.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SourceState {
    public final FloatValueHolder zIndex = new FloatValueHolder(0.0F);
    public final StateCell contentKey = new StateCell(null);
    public final StateCell layerState = new StateCell(null);
    public final StateCell size = new StateCell(new SizeUtils(0x7FC000007FC00000L));
    public final IntStateHolder matrixVersion = new IntStateHolder(0);
    /** The positions (HazePositions) are kept on the state itself: root and screen offsets, unspecified at first. */
    public final SourceState positions = this;
    public final StateCell rootPosition = new StateCell(new OffsetValue(9205357640488583168L));
    public final StateCell screenPosition = new StateCell(new OffsetValue(9205357640488583168L));
    public final gf3 areas = new gf3();
    public final List consumers = new ArrayList();
    public Object coordinates;
    public float[] matrix;
    public Object windowId;
    public boolean recording;
    public int recordCount;

    /** The layer the source's content is recorded into (null until recorded). */
    public AffineState getLayer() {
        return (AffineState) layerState.getValue();
    }
}
