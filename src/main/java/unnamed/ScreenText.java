package unnamed;

/**
 * Compose stand-in screen protocol: a modifier element (or node part) that shows text on the screen.
 */
public interface ScreenText {
    String getScreenText();
}
