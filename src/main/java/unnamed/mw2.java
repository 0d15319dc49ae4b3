// Compose material3 stand-in (obfuscated name): PullToRefreshStateImpl: the pull distance kept in an Animatable
// (restored by the state saver); RefreshState does the work.
package unnamed;

public final class mw2 extends RefreshState implements EventSink {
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

    /**
     * The state as the Flyme home's device card takes it (an EventSink): a Float event is a new pull distance,
     * any other event puts the indicator back at rest.
     */
    @Override
    public void send(Object event) {
        distanceFraction = event instanceof Float ? (Float) event : 0.0f;
    }
}
