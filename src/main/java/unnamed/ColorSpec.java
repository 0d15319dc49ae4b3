package unnamed;

/**
 * Colours of a value picker section: the selected and the unselected item colour.
 */
public final class ColorSpec {
    public final long selectedColor;
    public final long unselectedColor;

    public ColorSpec(long selectedColor, long unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }
}
