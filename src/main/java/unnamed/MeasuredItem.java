// Compose UI stand-in: a measured child as the copied layout modifiers name it (its width and height are
// PlacedItem's); DrawContext and so Placeable extend it.
package unnamed;

public abstract class MeasuredItem extends PlacedItem {
}
