// Paints one decoration of a text layout (highlight, background) for a placeholder; the stand-in UI paints nothing.
package unnamed;

public interface LayerPainter {
    void paint(Object placeholder);
}
