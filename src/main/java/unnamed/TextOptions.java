package unnamed;

/**
 * ImeOptions of a text field: single line, keyboard type (1 text, 3 number, ...) and IME action
 * (-1 default, 7 done, ...).
 */
public final class TextOptions {
    public final boolean singleLine;
    public final int keyboardType;
    public final int imeAction;

    public TextOptions(boolean singleLine, int keyboardType, int imeAction) {
        this.singleLine = singleLine;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
