// Compose UI stand-in: a DrawContext as the copied graphics-layer code names it (DrawParameters does the work);
// graphicsLayer = the layer being drawn into.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public class GraphicsContext extends DrawParameters {
    public Object graphicsLayer;

    public GraphicsContext() {
    }

    public GraphicsContext(DensityScope density, LayoutDirection layoutDirection, CanvasProvider canvas) {
        if (density != null) {
            this.density = density;
        }
        if (layoutDirection != null) {
            this.layoutDirection = layoutDirection;
        }
        if (canvas != null) {
            this.canvas = canvas;
        }
    }
}
