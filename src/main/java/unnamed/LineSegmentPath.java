/*
 * Adds a straight line to a path that lives in transformed space. The path is mapped back by the
 * inverse of the matrix, the line to (pointX, pointY) is drawn in local coordinates, and the path
 * is mapped forward again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LineSegmentPath extends PathSegment {
    public float pointX;
    public float pointY;

    @Override // unnamed.PathSegment
    public final void addTransformedSegment(Matrix matrix, Path bezierPath) {
        Matrix inverse = this.scratch;
        // The inherited scratch matrix receives the inverse, so no Matrix is allocated per call.
        matrix.invert(inverse);
        bezierPath.transform(inverse);
        bezierPath.lineTo(this.pointX, this.pointY);
        bezierPath.transform(matrix);
    }
}
