// The focus state a floating input bar follows: whether it is active (enabled state), and the layout of its text
// while it has one (none in the stand-in layout).
package unnamed;

public class FloatingBarState {
    public final StateCell enabled = StateFactory.mutableStateOf(Boolean.FALSE);
    public TextLayoutResultProxy layout;

    public boolean isActive() {
        return Boolean.TRUE.equals(enabled.getValue());
    }

    public TextLayoutResultProxy layoutInfo() {
        return layout;
    }
}
