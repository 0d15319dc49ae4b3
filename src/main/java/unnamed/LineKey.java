// Compose UI stand-in: an AlignmentLine (horizontal: a y position, e.g. a baseline) used as a map key.
package unnamed;

public class LineKey {
    public final boolean horizontal;

    public LineKey(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
