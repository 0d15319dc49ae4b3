// Compose UI stand-in: a measured item's size as the copied measure policies read it (width, height); Placeable and
// the measure nodes are PlacedItems.
package unnamed;

public abstract class PlacedItem extends StyledPdfDocument {
    // width and height: StyledPdfDocument's (the name LineLayout reads them by).
}
