// How a shape is painted (DrawStyle): filled (FillStyle) or stroked (StrokeStyle).
package unnamed;

public interface DrawStyle {
}
