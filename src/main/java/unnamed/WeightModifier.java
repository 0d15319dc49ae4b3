/*
 * Carries a weight, a fill flag and a nullable alignment, and handle wraps this object together
 * with the given FunctionPair in a new WeightModifierNode.
 */
package unnamed;

public final class WeightModifier implements CompositeMarker {
    public final float weight;
    public final boolean fill;
    public final Integer alignment;

    public WeightModifier(float weight, boolean fill, Integer alignment) {
        this.weight = weight;
        this.fill = fill;
        this.alignment = alignment;
    }

    @Override
    public final ScoreSelector handle(FunctionPair ss) {
        // getClass() throws NullPointerException for a null argument before the node is built.
        ss.getClass();
        return new WeightModifierNode(this, ss);
    }

}
