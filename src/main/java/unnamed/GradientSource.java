// An eased gradient's description: start and end points (packed Offsets) and the easing of the colour stops.
package unnamed;

public final class GradientSource {
    public final long start;
    public final long end;
    public final EasingCurve easing;

    public GradientSource(long start, long end, EasingCurve easing) {
        this.start = start;
        this.end = end;
        this.easing = easing;
    }
}
