// Compose material3 stand-in (obfuscated name): PullToRefreshStateImpl: the pull distance kept in an Animatable
// (restored by the state saver); RefreshState does the work.
package unnamed;

public final class mw2 extends RefreshState {
    public final Animatable animatable;

    public mw2(Animatable animatable) {
        this.animatable = animatable;
        Object value = animatable.getValue();
        if (value instanceof Float) {
            distanceFraction = (Float) value;
        }
    }

    public mw2() {
        this(new Animatable(Float.valueOf(0.0f), AnimationDefaults.FloatToVector, null, 12));
    }
}
