/*
 * Path node value carrying two coordinate pairs, with exact float equality, matching hashing and a
 * text form.
 */
package unnamed;

public final class ReflectiveCurveTo extends PathNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReflectiveCurveTo)) {
            return false;
        }
        ReflectiveCurveTo reflectiveCurveTo = (ReflectiveCurveTo) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.x1, reflectiveCurveTo.x1) == 0 && Float.compare(this.y1, reflectiveCurveTo.y1) == 0 && Float.compare(this.x2, reflectiveCurveTo.x2) == 0 && Float.compare(this.y2, reflectiveCurveTo.y2) == 0;
    }

    public final int hashCode() {
        // Starts from x1's hash times 31, folds in y1 and x2 through combineFloat, then adds y2's
        // hash, in the same field order that equals uses.
        return Float.hashCode(this.y2) + Hashing.combineFloat(this.x2, Hashing.combineFloat(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    public final String toString() {
        return Hashing.builder("ReflectiveCurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(")")
                .toString();
    }
}
