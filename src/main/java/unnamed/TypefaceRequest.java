/*
 * Describes one font lookup and works as a key. Two requests are equal only when all five fields
 * match, and the hash is built from the same five fields, so equal requests fall in the same hash
 * bucket.
 */
package unnamed;

/** TypefaceRequest: what a font resolver is asked for (font family, weight, style, synthesis and an extra key). */
public final class TypefaceRequest {
    public final Object fontFamily;
    public final FontWeightSpec fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object extra;

    public TypefaceRequest(Object fontFamily, FontWeightSpec fontWeight, int fontStyle, int fontSynthesis, Object extra) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest that = (TypefaceRequest) other;
        // Objects.equals makes two null families, weights or extras equal instead of throwing. The
        // style and synthesis ints are compared by value.
        return java.util.Objects.equals(that.fontFamily, fontFamily) && java.util.Objects.equals(that.fontWeight, fontWeight)
                && that.fontStyle == fontStyle && that.fontSynthesis == fontSynthesis && java.util.Objects.equals(that.extra, extra);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the two ints and uses the same field order as equals.
        return java.util.Objects.hash(fontFamily, fontWeight, fontStyle, fontSynthesis, extra);
    }
}
