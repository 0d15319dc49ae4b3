// A text field's input session as the field keeps it (TextFieldState.layoutCoordinates): WeakObserverHandle.
package unnamed;

public interface of3 extends LayoutNodeHandle {
}
