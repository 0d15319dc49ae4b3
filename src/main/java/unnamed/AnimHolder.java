// Holds the animation (an Animatable) an updater drives.
package unnamed;

public final class AnimHolder {
    public final Object animation;

    public AnimHolder(Object animation) {
        this.animation = animation;
    }
}
