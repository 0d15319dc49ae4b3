// One keyframe of a vectorized keyframes spec: its value (as an animation vector) and the easing that leads out of
// it (null: the spec's default).
package unnamed;

public final class KeyframeEntry {
    public final MotionVector value;
    public EasingCurve easing;

    public KeyframeEntry(MotionVector value, EasingCurve easing) {
        this.value = value;
        this.easing = easing;
    }
}
