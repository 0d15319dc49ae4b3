// The state of a material shape drawable: the interpolation of its corners (0 square to 1 fully shaped).
package unnamed;

public final class ShapeState {
    public float interpolation = 1.0F;
}
