// The scope of one running animation frame (AnimationScope): the animation, its current value and velocity, and
// cancel(). The stand-in runs no frames; the scope is made by whoever drives an animation.
package unnamed;

public final class AnimationFrame {
    public final Animation animation;
    public final StateCell value;
    public MotionVector velocityVector;
    public boolean running = true;

    public AnimationFrame(Animation animation, StateCell value, MotionVector velocityVector) {
        this.animation = animation;
        this.value = value;
        this.velocityVector = velocityVector;
    }

    /** Stops the animation after this frame. */
    public void cancel() {
        this.running = false;
    }

    /** The animation being run: its converter between values and vectors (convertFromVector is l). */
    public static final class Animation {
        public final s71 converter;

        public Animation(s71 converter) {
            this.converter = converter;
        }
    }
}
