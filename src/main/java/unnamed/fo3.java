package unnamed;

/** TextForegroundStyle.Unspecified: the text foreground with no colour (16L), no brush and no width. */
public final class fo3 {
    public static final BorderSpec b = new BorderSpec() {
        @Override
        public long getSize() {
            return 16L;
        }

        @Override
        public zn getBrush() {
            return null;
        }

        @Override
        public float getWidth() {
            return Float.NaN;
        }
    };

    private fo3() {
    }
}
