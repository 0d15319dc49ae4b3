// Compose UI stand-in: an input event offered to a filter (key events are KeyUiEvent).
package unnamed;

public class UiEvent {
}
