package unnamed;

/** A remembered width in px (set when the node is measured; 0 until then). */
public final class WidthHolder {
    public int value;

    public WidthHolder(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }
}
