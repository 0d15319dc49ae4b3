/*
 * A named pair of range bounds. The value bound uses the name itself and the maximum bound appends
 * " maximum", so "speed" gives "speed maximum".
 */
package unnamed;

public final class LabeledRange implements RangeKey {
    public final String name;
    public final RangeBound value;
    public final RangeBound maximum;

    public LabeledRange(String str) {
        this.name = str;
        this.value = new RangeBound(str);
        String concat2 = str.concat(" maximum");
        this.maximum = new RangeBound(concat2);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
