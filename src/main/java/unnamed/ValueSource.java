// The state a blur effect reads from its sources: the source layers, the offset, a cache of render parameters per
// cache key, and the current value; computeValues gives a layer's blur parameters.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ValueSource extends ObservedNode {
    public final List<LayerItem> layers = new ArrayList<>();
    public long offset;
    public RenderCache cache;
    public long cacheKey;
    public Object value;

    /** The blur parameters of a layer: its size (width, height) and version. */
    public float[] computeValues(LayerItem item) {
        long size = item.getSize();
        return new float[] {Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size),
                (float) item.version};
    }
}
