package unnamed;

/**
 * State of a text context menu: the data it shows (null while closed).
 */
public final class ContextMenuState {
    private final StateCell data = StateFactory.mutableStateOf((Object) null);

    public LayoutInfo getData() {
        return (LayoutInfo) data.getValue();
    }

    public LayoutInfo data() {
        return getData();
    }

    public void show(LayoutInfo menu) {
        data.setValue(menu);
    }

    public void close() {
        data.setValue(null);
    }
}
