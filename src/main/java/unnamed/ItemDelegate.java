// Compose animation stand-in: AnimatedContent's seeking delegate (the state, the target and the override it seeks to).
package unnamed;

public final class ItemDelegate {
    public final ItemState state;
    public final Object target;
    public final Object override;

    public ItemDelegate(ItemState state, Object target, Object override) {
        this.state = state;
        this.target = target;
        this.override = override;
    }
}
