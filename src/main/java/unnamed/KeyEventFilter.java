// Compose UI stand-in: a key filter (apply: whether the key event passes).
package unnamed;

public interface KeyEventFilter {
    Object apply(UiEvent event);
}
