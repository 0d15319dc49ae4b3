// The outline of a rounded-rectangle shape (Outline.Rounded); path is set when the corners need one.
package unnamed;

public final class RoundedOutline implements Outline {
    public final RoundRectShape roundRect;
    public final Path path;

    public RoundedOutline(RoundRectShape roundRect) {
        this.roundRect = roundRect;
        if (Outline.isSimple(roundRect)) {
            this.path = null;
        } else {
            Path roundPath = new Path();
            Path.addRoundRect(roundPath, roundRect);
            this.path = roundPath;
        }
    }
}
