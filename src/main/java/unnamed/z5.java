// A path measure (AndroidPathMeasure): wraps an android.graphics.PathMeasure.
package unnamed;

import android.graphics.PathMeasure;

public final class z5 {
    public final PathMeasure pathMeasure;

    public z5(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }
}
