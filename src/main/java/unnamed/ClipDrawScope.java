// Compose UI stand-in: ContentDrawScope of a clip: the draw scope it clips (drawScope) and drawContent.
package unnamed;

public class ClipDrawScope {
    public DrawScope drawScope;

    public ClipDrawScope(DrawScope drawScope) {
        this.drawScope = drawScope;
    }

    public void drawContent() {
        if (drawScope != null) {
            drawScope.drawContent();
        }
    }
}
