// A measured item's size (width, height) under the name the lazy-layout measured item (LineLayout) reads it by:
// the base of every Placeable and measured item.
package unnamed;

public abstract class StyledPdfDocument {
    public int width;
    public int height;
}
