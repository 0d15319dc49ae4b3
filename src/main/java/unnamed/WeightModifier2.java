package unnamed;

/** LayoutWeightElement: a Row/Column child's share of the space left (weight) and whether it must fill it. */
public class WeightModifier2 implements Modifier.Element {
    public final float weight;
    public final boolean fill;

    public WeightModifier2(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier2 && ((WeightModifier2) other).weight == weight
                && ((WeightModifier2) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}
