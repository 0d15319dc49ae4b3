package unnamed;

/** PullToRefreshState: how far the indicator has been pulled (0 at rest; the stand-in has no pull gesture). */
public class RefreshState implements ContentArgs {
    public float distanceFraction;

    public float getDistanceFraction() {
        return distanceFraction;
    }

    /** The indicator's animation (never running: the stand-in has no pull gesture). */
    public final Animatable animation = new Animatable(0.0f);
}
