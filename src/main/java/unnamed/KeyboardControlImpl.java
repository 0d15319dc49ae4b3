// SoftwareKeyboardController: shows or hides the input method (the stand-in only records the request).
package unnamed;

public final class KeyboardControlImpl {
    public boolean visible;

    public void show() {
        visible = true;
    }

    public void hide() {
        visible = false;
    }
}
