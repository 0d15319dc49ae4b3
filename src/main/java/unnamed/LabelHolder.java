package unnamed;

/** Holds a label a composable returns as its text. */
public final class LabelHolder {
    public final String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}
