// A measured item's size (width, height) under the name the lazy-layout measured item (LineLayout) reads it by:
// the base of PlacedItem, so every Placeable is one.
package unnamed;

public abstract class StyledPdfDocument {
    public int width;
    public int height;
}
