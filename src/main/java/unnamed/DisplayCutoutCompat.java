// A display cutout: the platform DisplayCutout with its safe insets and bounding rects.
package unnamed;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;
import java.util.Objects;

/**
 * Forwards each query to the platform DisplayCutout it holds and compares wrappers by that
 * cutout's value.
 */
public class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    /**
     * The getters and hashCode dereference cutout, so it must be non-null; only equals tolerates
     * null, through Objects.equals.
     */
    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    /**
     * The safe insets are the pixel distances from each screen edge that content keeps clear of
     * the cutout.
     */
    public int getSafeInsetTop() {
        return cutout.getSafeInsetTop();
    }

    public int getSafeInsetBottom() {
        return cutout.getSafeInsetBottom();
    }

    public int getSafeInsetLeft() {
        return cutout.getSafeInsetLeft();
    }

    public int getSafeInsetRight() {
        return cutout.getSafeInsetRight();
    }

    public List<Rect> getBoundingRects() {
        return cutout.getBoundingRects();
    }

    @Override
    public boolean equals(Object other) {
        // Wrappers are equal when their platform cutouts are equal, which matches hashCode
        // delegating to the cutout.
        return other instanceof DisplayCutoutCompat && Objects.equals(cutout, ((DisplayCutoutCompat) other).cutout);
    }

    @Override
    public int hashCode() {
        return cutout.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat{" + cutout + "}";
    }
}
