package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * GraphicsContext: creates the graphics layers of the nodes that draw into layers and takes them
 * back when released (kept in a list of the live layers).
 */
public final class LayerFactory {
    public final List<AffineState> liveLayers = new ArrayList<>();

    public AffineState createLayer() {
        AffineState layer = new AffineState();
        liveLayers.add(layer);
        return layer;
    }

    public void releaseLayer(AffineState layer) {
        liveLayers.remove(layer);
    }
}
