package unnamed;

/** IntOffset helpers: a 2D int position packed in a long (x high, y low). */
public final class IntOffsets {
    private IntOffsets() {
    }

    public static long add(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return (long) x << 32 | y & 0xFFFFFFFFL;
    }
}
