// The parameters a draw scope draws with (CanvasDrawScope.DrawParams): density, layout direction, canvas and size,
// plus the current graphics layer and transform that drawing code saves and restores around offscreen work.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public class DrawParameters {
    public DensityScope density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public CanvasProvider canvas = new CanvasWrapper();
    public long size;
    public Object layer;
    public Object transform;

    public DensityScope getDensity() {
        return density;
    }

    public void setDensity(DensityScope density) {
        this.density = density;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public CanvasProvider getCanvas() {
        return canvas;
    }

    public void setCanvas(CanvasProvider canvas) {
        this.canvas = canvas;
    }

    public long getSize() {
        return size;
    }

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
