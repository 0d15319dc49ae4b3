/*
 * Describes a fill layout modifier by its axes and fraction, with value equality: two instances
 * are equal when they have the same direction constant and an equal fraction, and the hash
 * combines the same two fields.
 */
package unnamed;

/** FillElement: fillMaxWidth/fillMaxHeight/fillMaxSize, a fraction of the space on the given axes. */
public final class FillModifier implements Modifier.Element {
    public final Direction direction;
    public final float fraction;

    public FillModifier(Direction direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillModifier && ((FillModifier) other).direction == direction
                && ((FillModifier) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        // Equal instances have equal directions and fractions, so they hash alike here.
        return direction.hashCode() * 31 + Float.hashCode(fraction);
    }
}
