// The draw scope of a draw-with-content modifier (ContentDrawScope): drawContent() and density conversion, plus
// the paint scope it draws with. The stand-in UI draws nothing.
package unnamed;

public class ContentDrawArea {
    public PaintScope paintScope;
    public float density = 1.0F;

    public void drawContent() {
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
