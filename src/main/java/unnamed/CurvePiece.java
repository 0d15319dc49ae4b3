// One piece of a keyframes spline (ArcSpline.Arc) between two time stamps, for one pair of dimensions. The pieces
// here are linear: the value moves in a straight line from start to end, at the constant slope (constX, constY).
package unnamed;

public final class CurvePiece {
    public final float xMin;
    public final float xMax;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    /** 1 / (xMax - xMin). */
    public final float scale;
    public final boolean linear = true;
    public final float constX;
    public final float constY;
    /** The evaluation state of the last evaluate(time), as the compiled arc code reads it. */
    public float slopeX;
    public float slopeY;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;

    public CurvePiece(float time1, float time2, float x1, float y1, float x2, float y2) {
        this.xMin = time1;
        this.xMax = time2;
        this.startX = x1;
        this.startY = y1;
        this.endX = x2;
        this.endY = y2;
        float span = time2 - time1;
        this.scale = span == 0.0F ? 0.0F : 1.0F / span;
        this.constX = (x2 - x1) * scale;
        this.constY = (y2 - y1) * scale;
    }

    /** Moves the evaluation point to the time: slopeX/slopeY then hold the position's offset from the start. */
    public void evaluate(float time) {
        float fraction = (time - xMin) * scale;
        this.slopeX = (endX - startX) * fraction;
        this.slopeY = (endY - startY) * fraction;
    }

    /** The x velocity at the evaluated point. */
    public float x() {
        return constX;
    }

    public float y() {
        return constY;
    }
}
