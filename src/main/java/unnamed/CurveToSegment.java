/*
 * Immutable path element holding three points (x1/y1, x2/y2, x3/y3), with value equality, a
 * matching hash and a readable text form.
 */
package unnamed;

public final class CurveToSegment extends PathNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        // Every instance passes the same constant 2 to the PathNode constructor.
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    /**
     * Fields are compared with Float.compare rather than ==, so NaN equals NaN and 0.0f differs
     * from -0.0f. This keeps equals consistent with the Float.hashCode values used in hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CurveToSegment)) {
            return false;
        }
        if(Float.compare(this.x1, ((CurveToSegment)other).x1) != 0) {
            return false;
        }
        if(Float.compare(this.y1, ((CurveToSegment)other).y1) != 0) {
            return false;
        }
        if(Float.compare(this.x2, ((CurveToSegment)other).x2) != 0) {
            return false;
        }
        if(Float.compare(this.y2, ((CurveToSegment)other).y2) != 0) {
            return false;
        }
        if(Float.compare(this.x3, ((CurveToSegment)other).x3) != 0) {
            return false;
        }
        return Float.compare(this.y3, ((CurveToSegment)other).y3) == 0;
    }

    /**
     * Starts from the hash of x1 times 31 (0x1F), folds in y1, x2, y2 and x3 through mixFloatHash
     * with 31 as the multiplier argument, then adds the hash of y3, so it uses all six fields that
     * equals compares.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.y3) + StringUtils3.mixFloatHash(this.x3, StringUtils3.mixFloatHash(this.y2, StringUtils3.mixFloatHash(this.x2, StringUtils3.mixFloatHash(this.y1, Float.hashCode(this.x1) * 0x1F, 0x1F), 0x1F), 0x1F), 0x1F);
    }

    /**
     * The fields after the builder's prefix are appended in declaration order, and a closing
     * parenthesis ends the text.
     */
    @Override
    public final String toString() {
        StringBuilder builder = StringUtils3.startBuilder("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        builder.append(this.x2);
        builder.append(", y2=");
        builder.append(this.y2);
        builder.append(", x3=");
        builder.append(this.x3);
        builder.append(", y3=");
        builder.append(this.y3);
        builder.append(")");
        return builder.toString();
    }
}
