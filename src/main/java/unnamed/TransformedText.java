package unnamed;

/**
 * TransformedText: the text a visual transformation shows and the mapping of offsets between it
 * and the original text.
 */
public final class TransformedText {
    public final AnnotatedText text;
    public final OffsetMapping offsetMapping;

    public TransformedText(AnnotatedText text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransformedText && ((TransformedText) other).text.equals(text)
                && java.util.Objects.equals(((TransformedText) other).offsetMapping, offsetMapping);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + (offsetMapping != null ? offsetMapping.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TransformedText(text=" + text + ", offsetMapping=" + offsetMapping + ")";
    }
}
