/*
 * Immutable value holding a fling's initial velocity, distance and duration, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class FlingInfo {

    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingInfo)) {
            return false;
        }
        FlingInfo that = (FlingInfo) other;
        // Float.compare rather than == makes NaN equal to itself and tells 0.0f from -0.0f, so two
        // flings with those values compare the way their float hashes do.
        if (Float.compare(this.initialVelocity, that.initialVelocity) != 0) {
            return false;
        }
        if (Float.compare(this.distance, that.distance) != 0) {
            return false;
        }
        return this.duration == that.duration;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the velocity, folds in the distance through OffsetUpdater.hashFloat,
        // then adds the duration's hash.
        int hash = Float.hashCode(this.initialVelocity);
        hash = OffsetUpdater.hashFloat(this.distance, hash * 31, 31);
        return Long.hashCode(this.duration) + hash;
    }

    @Override
    public final String toString() {
        // Builds the FlingInfo(initialVelocity=..., distance=..., duration=...) form, with the
        // duration appended last before the closing parenthesis.
        return OffsetUpdater.startBuilder("FlingInfo(initialVelocity=", this.initialVelocity,
                ", distance=", this.distance, ", duration=")
                .append(this.duration).append(")").toString();
    }
}
