/*
 * Wraps a hyphens code as a value whose equality and hash come from that int alone, so two
 * wrappers of one code are interchangeable.
 */
package unnamed;

/**
 * Hyphens value (b): 1 none, 2 auto; 0 unspecified.
 */
public final class ParagraphHyphens {
    public final int b;

    public ParagraphHyphens(int value) {
        this.b = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParagraphHyphens && ((ParagraphHyphens) other).b == b;
    }

    @Override
    public int hashCode() {
        return b;
    }
}
