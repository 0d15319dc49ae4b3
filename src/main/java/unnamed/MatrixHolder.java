/*
 * Abstract base with no fields or methods, whose static initializer and constructor each construct
 * an android.graphics.Matrix.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class MatrixHolder {
    static {
        new Matrix();
    }

    public MatrixHolder() {
        new Matrix();
    }
}
