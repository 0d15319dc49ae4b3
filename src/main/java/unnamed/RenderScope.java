// R8-merged holder (decompiled name RenderScope): a value holder (a DragEvent, a schema cache map...) and, as a draw
// transform, clipRect/scale/translate on its draw context (nothing is drawn in the stand-in).
package unnamed;

public class RenderScope {
    public Object value;

    public RenderScope() {
    }

    public RenderScope(Object value) {
        this.value = value;
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
    }

    public void scale(float scaleX, float scaleY, long pivot) {
    }

    public void translate(float left, float top) {
    }
}
