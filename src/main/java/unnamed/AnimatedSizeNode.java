// The size element of animated content: the size animation (null when not animating), the size transform and
// the content's item state (kept as data; nothing is measured).
package unnamed;

public final class AnimatedSizeNode<T> implements Modifier.Element {
    public final SizeAnimation sizeAnimation;
    public final Object sizeTransform;
    public final T itemState;

    public AnimatedSizeNode(SizeAnimation sizeAnimation, Object sizeTransform, T itemState) {
        this.sizeAnimation = sizeAnimation;
        this.sizeTransform = sizeTransform;
        this.itemState = itemState;
    }
}
