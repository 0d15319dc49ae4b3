// The graphics path (Path, as AndroidPath): wraps an android.graphics.Path; also keeps the scratch rectangles the
// drawing code reuses. The static forms are the extension-style calls of the compiled code.
package unnamed;

import android.graphics.RectF;

public final class Path {
    /** The platform path (internalPath). */
    public final android.graphics.Path path;
    public final android.graphics.Path nativePath;
    /** Scratch rectangles for bounds and ovals, made on first use. */
    public RectF bounds;
    public RectF rect;

    public Path() {
        this(new android.graphics.Path());
    }

    public Path(android.graphics.Path platformPath) {
        this.path = platformPath;
        this.nativePath = platformPath;
    }

    /** Path(): a new empty path. */
    public static Path create() {
        return new Path();
    }

    public static Path obtain() {
        return new Path();
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void reset() {
        path.reset();
    }

    /** The bounds of the path. */
    public BoundsRect bounds() {
        RectF out = new RectF();
        path.computeBounds(out, true);
        return new BoundsRect(out.left, out.top, out.right, out.bottom);
    }

    /** Sets this path to first (op) second; op 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    public boolean combine(Path first, Path second, int op) {
        android.graphics.Path.Op platformOp;
        switch (op) {
            case 0: platformOp = android.graphics.Path.Op.DIFFERENCE; break;
            case 1: platformOp = android.graphics.Path.Op.INTERSECT; break;
            case 3: platformOp = android.graphics.Path.Op.XOR; break;
            case 4: platformOp = android.graphics.Path.Op.REVERSE_DIFFERENCE; break;
            default: platformOp = android.graphics.Path.Op.UNION; break;
        }
        return path.op(first.path, second.path, platformOp);
    }

    public static void addRect(Path target, BoundsRect rect) {
        target.path.addRect(rect.left, rect.top, rect.right, rect.bottom, android.graphics.Path.Direction.CCW);
    }

    /** Adds a rounded rectangle; each corner radius is a packed pair (x in the high 32 bits). */
    public static void addRoundRect(Path target, RoundRectShape roundRect) {
        float[] radii = {
                Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32)), Float.intBitsToFloat((int) roundRect.topLeftRadius),
                Float.intBitsToFloat((int) (roundRect.topRightRadius >> 32)), Float.intBitsToFloat((int) roundRect.topRightRadius),
                Float.intBitsToFloat((int) (roundRect.bottomRightRadius >> 32)), Float.intBitsToFloat((int) roundRect.bottomRightRadius),
                Float.intBitsToFloat((int) (roundRect.bottomLeftRadius >> 32)), Float.intBitsToFloat((int) roundRect.bottomLeftRadius)};
        target.path.addRoundRect(new RectF(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom), radii,
                android.graphics.Path.Direction.CCW);
    }

    public static void append(Path target, RoundRectShape roundRect) {
        addRoundRect(target, roundRect);
    }

    public static void addPath(Path target, Path other) {
        target.path.addPath(other.path);
    }

    /** Adds another path moved by a packed offset (x in the high 32 bits). */
    public void addPath(Path other, long offset) {
        path.addPath(other.path, Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }

    /** Moves the path by a packed offset (x in the high 32 bits). */
    public static void translate(Path target, long offset) {
        target.path.offset(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }

    public static android.graphics.Path.Direction direction(PathDirection direction) {
        return direction == PathDirection.Clockwise ? android.graphics.Path.Direction.CW
                : android.graphics.Path.Direction.CCW;
    }

    public static android.graphics.Path.Direction toDirection(PathDirection direction) {
        return direction(direction);
    }
}
