// The running colour transition of a colour-animating node: its current colour and whether it is running (both
// state objects).
package unnamed;

public final class ColorTransition {
    public Object currentColor;
    public Object running;
}
