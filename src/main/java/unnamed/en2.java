package unnamed;

/**
 * Paragraph attribute defaults: c is the unspecified value of the int attributes (align, direction, line break, hyphens).
 */
public final class en2 {
    public static final int c = 0;

    private en2() {
    }
}
