/*
 * Font weight checked to lie in 1..1000 when built; equality, hashing and ordering all use only
 * the weight number, so two instances with the same weight behave as one key in maps and sorted
 * sets.
 */
package unnamed;

/**
 * FontWeight: a font weight from 1 to 1000 (400 normal, 700 bold), with the usual constants.
 */
public final class FontWeightSpec implements Comparable<FontWeightSpec> {
    public static final FontWeightSpec NORMAL = new FontWeightSpec(400);
    public static final FontWeightSpec MEDIUM = new FontWeightSpec(500);
    public static final FontWeightSpec SEMI_BOLD = new FontWeightSpec(600);
    public static final FontWeightSpec BOLD = new FontWeightSpec(700);
    public static final FontWeightSpec BLACK = new FontWeightSpec(900);

    public final int weight;

    public FontWeightSpec(int weight) {
        // Both bounds are inclusive: 1 and 1000 are accepted, while 0 or 1001 throw
        // IllegalArgumentException.
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public int compareTo(FontWeightSpec other) {
        // Sorts by weight alone, so NORMAL (400) comes before BOLD (700).
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightSpec && ((FontWeightSpec) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
