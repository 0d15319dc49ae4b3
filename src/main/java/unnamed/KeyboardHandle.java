package unnamed;

/**
 * SoftwareKeyboardController: asks for the on-screen keyboard to show or hide (the stand-in
 * keeps whether it was last asked to show).
 */
public final class KeyboardHandle {
    private boolean shown;

    public void show() {
        shown = true;
    }

    public void hide() {
        shown = false;
    }

    public boolean isShown() {
        return shown;
    }
}
