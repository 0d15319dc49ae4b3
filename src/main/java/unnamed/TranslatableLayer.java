// A class the compiled code uses in several roles (merged by the shrinker): the draw transform of a draw context
// (translate, scale, clip on its canvas), the holder of a main-thread handler and a mode flag, the source-bound
// layer of a model, the keyframes spline (its linear curve pieces), and small cached values made by kind.
package unnamed;

import android.graphics.Canvas;

public final class TranslatableLayer {
    public final byte kind;
    /** The draw context whose canvas the transform acts on (DrawTransform role). */
    public Object graphics;
    /** The main-thread handler (executor role). */
    public Object handler;
    /** The current mode flag (toggle role). */
    public Object mode;
    /** The model source or the callback this object was made for. */
    public final Object source;
    /** The spline's pieces: curves[timeIndex][pair] (spline role). */
    public final CurvePiece[][] curves;

    public TranslatableLayer(byte kind) {
        this.kind = kind;
        this.source = null;
        this.curves = null;
    }

    public TranslatableLayer(Object source) {
        this.kind = -1;
        this.source = source;
        this.curves = null;
    }

    public TranslatableLayer(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
        this.curves = null;
    }

    /** The spline through points[i] at times[i]; each pair of dimensions moves linearly between stamps. */
    public TranslatableLayer(int[] arcModes, float[] times, float[][] points) {
        this.kind = -2;
        this.source = arcModes;
        int pieces = Math.max(times.length - 1, 0);
        int pairs = points.length > 0 ? points[0].length / 2 : 0;
        CurvePiece[][] built = new CurvePiece[Math.max(pieces, 1)][];
        for (int i = 0; i < pieces; i++) {
            built[i] = new CurvePiece[pairs];
            for (int j = 0; j < pairs; j++) {
                built[i][j] = new CurvePiece(times[i], times[i + 1], points[i][2 * j], points[i][2 * j + 1],
                        points[i + 1][2 * j], points[i + 1][2 * j + 1]);
            }
        }
        if (pieces == 0) {
            built[0] = new CurvePiece[] {new CurvePiece(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F)};
        }
        this.curves = built;
    }

    private Canvas nativeCanvas() {
        if (graphics instanceof CanvasWrapper) {
            return ((CanvasWrapper) graphics).canvas;
        }
        return null;
    }

    public void translate(float dx, float dy) {
        Canvas canvas = nativeCanvas();
        if (canvas != null) {
            canvas.translate(dx, dy);
        }
    }

    /** Scales about the pivot (a packed Offset). */
    public void scale(float scaleX, float scaleY, long pivot) {
        Canvas canvas = nativeCanvas();
        if (canvas != null) {
            canvas.scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
        }
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (graphics instanceof CanvasProvider) {
            ((CanvasProvider) graphics).clipRect(left, top, right, bottom, clipOp);
        }
    }

    public void clipPath(Path path, int clipOp) {
        if (graphics instanceof CanvasProvider) {
            ((CanvasProvider) graphics).clipPath(path, clipOp);
        }
    }
}
