package unnamed;

/** TypefaceRequest: what a font resolver is asked for (family, weight, style, synthesis extra). */
public final class TypefaceRequest {
    public final Object family;
    public final FontWeightSpec fontFamily;
    public final int weight;
    public final int style;
    public final Object extra;

    public TypefaceRequest(Object family, FontWeightSpec fontFamily, int weight, int style, Object extra) {
        this.family = family;
        this.fontFamily = fontFamily;
        this.weight = weight;
        this.style = style;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest that = (TypefaceRequest) other;
        return java.util.Objects.equals(that.family, family) && java.util.Objects.equals(that.fontFamily, fontFamily)
                && that.weight == weight && that.style == style && java.util.Objects.equals(that.extra, extra);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(family, fontFamily, weight, style, extra);
    }
}
