// Compose UI stand-in: a key event offered to a filter.
package unnamed;

public class KeyUiEvent extends UiEvent {
    public final android.view.KeyEvent event;

    public KeyUiEvent(android.view.KeyEvent event) {
        this.event = event;
    }
}
