/*
 * Wraps one vertical alignment as a value object: equality and hashing follow only the wrapped
 * alignment, so two wrappers around equal alignments compare equal and hash alike.
 */
package unnamed;

/** CrossAxisAlignment.vertical(alignment): where a flow row places items within their line. */
public final class CrossAxisWrapper {
    public final VerticalAlignment alignment;

    public CrossAxisWrapper(VerticalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CrossAxisWrapper && ((CrossAxisWrapper) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
