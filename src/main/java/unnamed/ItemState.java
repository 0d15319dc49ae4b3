// The state of one AnimatedContent item: the transition state it renders (renderItem).
package unnamed;

public final class ItemState {
    public final TransitionState renderItem;

    public ItemState(TransitionState renderItem) {
        this.renderItem = renderItem;
    }
}
