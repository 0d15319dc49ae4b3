package unnamed;

import java.util.List;

/** The choices of a picker and the index of the chosen one. */
public final class PickerOptions {
    public final List options;
    public final int selectedIndex;

    public PickerOptions(List options, int selectedIndex) {
        this.options = options;
        this.selectedIndex = selectedIndex;
    }
}
