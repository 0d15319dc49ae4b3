package unnamed;

/**
 * TextFieldColors of an outlined text field: the focused and unfocused border (indicator) colours.
 */
public final class sm3 {
    public final long focusedBorderColor;
    public final long unfocusedBorderColor;

    public sm3(long focusedBorderColor, long unfocusedBorderColor) {
        this.focusedBorderColor = focusedBorderColor;
        this.unfocusedBorderColor = unfocusedBorderColor;
    }
}
