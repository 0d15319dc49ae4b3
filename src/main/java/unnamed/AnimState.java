// The state of a running animation (AnimationState): a state cell holding the animated value. The compiled code
// reads it as the cell itself, as its value cell (value) and as its state (state); all three are this object.
package unnamed;

public final class AnimState extends StateCell {
    public final StateCell value = this;
    public final StateCell state = this;

    public AnimState(Object initialValue) {
        super(initialValue);
    }
}
