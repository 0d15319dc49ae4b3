// The Material progress indicators: CircularProgressIndicator (indeterminate) and LinearProgressIndicator emit a
// node that keeps what they show (the progress, when known) and their colours; nothing is drawn.
package unnamed;

public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize); bit 0 no modifier. */
    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        Modifier chain = (defaults & 1) != 0 ? EmptyModifier.INSTANCE : Surfaces.asModifier(modifier);
        Surfaces.emit(composer, chain.then(new Indicator(null, color, trackColor)), null);
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator). */
    public static void linear(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, Composer composer, int changed) {
        Surfaces.emit(composer, Surfaces.asModifier(modifier).then(new Indicator(progress, color, trackColor)), null);
    }

    /** Draws one segment of a linear indicator's track; the stand-in draws nothing. */
    public static void drawSegment(Object drawScope, float startFraction, float endFraction, long color,
            float strokeWidth, int strokeCap) {
    }

    /** The indicator element: the progress (a function giving the fraction, or null when indeterminate) and colours. */
    public static final class Indicator implements Modifier.Element {
        public final Object progress;
        public final long color;
        public final long trackColor;

        public Indicator(Object progress, long color, long trackColor) {
            this.progress = progress;
            this.color = color;
            this.trackColor = trackColor;
        }

        /** The current fraction, or NaN when indeterminate. */
        public float fraction() {
            if (progress == null) {
                return Float.NaN;
            }
            Object value = Lambdas.call0(progress);
            return value instanceof Number ? ((Number) value).floatValue() : Float.NaN;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Indicator && ((Indicator) other).progress == progress
                    && ((Indicator) other).color == color && ((Indicator) other).trackColor == trackColor;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color) * 31 + Long.hashCode(trackColor);
        }
    }
}
