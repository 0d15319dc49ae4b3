// A rounded corner of the display: its position (0 top-left to 3 bottom-left), radius and centre.
package unnamed;

import android.graphics.Point;

public final class DisplayCornerInfo {
    public final int position;
    public final int radius;
    public final Point center;

    public DisplayCornerInfo(int position, int radius, Point center) {
        this.position = position;
        this.radius = radius;
        this.center = center;
    }

    @Override
    public String toString() {
        return "RoundedCorner{position=" + position + ", radius=" + radius + ", center=" + center + "}";
    }
}
