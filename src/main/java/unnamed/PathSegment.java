// An operation of a shape path (ShapePath.PathOperation): adds its segment to a path drawn in a transformed
// space; scratch is a reusable matrix for the inverse transform.
package unnamed;

import android.graphics.Matrix;

public abstract class PathSegment {
    public final Matrix scratch = new Matrix();

    public abstract void addTransformedSegment(Matrix matrix, android.graphics.Path path);
}
