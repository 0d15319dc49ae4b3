/*
 * Enumerates the three mouse buttons a pointer event can carry.
 */
package unnamed;

public enum MouseButton {
    Left,
    Middle,
    Right;

    MouseButton() {
    }
}
