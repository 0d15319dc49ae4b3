package unnamed;

/**
 * Text field handle state: None, Selection (selection handles shown) or Cursor (cursor handle
 * shown); a field's handle-visibility holder is built from whether handles are enabled.
 */
public final class HandleState {
    public static final HandleState None = new HandleState(0, true);
    public static final HandleState Selection = new HandleState(1, true);
    public static final HandleState Cursor = new HandleState(2, true);

    public final int kind;
    public final boolean enabled;

    private HandleState(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    /** The handle state of a field whose handles are enabled or not (starts with none shown). */
    public HandleState(boolean enabled) {
        this(0, enabled);
    }

    @Override
    public String toString() {
        return kind == 1 ? "Selection" : kind == 2 ? "Cursor" : "None";
    }
}
