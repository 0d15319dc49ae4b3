/*
 * Builds outlined field colours by passing the two border colours to FieldColors as its twelfth
 * and thirteenth constructor arguments, with every other colour UNSPECIFIED and the eleventh
 * argument null, and also keeps them in its own fields for direct reading.
 */
package unnamed;

/**
 * TextFieldColors of an outlined text field: the focused and unfocused border (indicator) colours.
 */
public final class sm3 extends FieldColors {
    /**
     * Holds the same value passed to FieldColors; being final, the two never differ.
     */
    public final long focusedBorderColor;
    public final long unfocusedBorderColor;

    /**
     * The order matters: swapping the two arguments would swap the focused and unfocused borders.
     */
    public sm3(long focusedBorderColor, long unfocusedBorderColor) {
        // As TextFieldColors: only the indicator (border) colours are set.
        super(Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED,
                Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, null, focusedBorderColor, unfocusedBorderColor, Color2.UNSPECIFIED, Color2.UNSPECIFIED,
                Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED,
                Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED, Color2.UNSPECIFIED);
        this.focusedBorderColor = focusedBorderColor;
        this.unfocusedBorderColor = unfocusedBorderColor;
    }
}
