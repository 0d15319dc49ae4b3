package unnamed;

/**
 * Open state of a context menu: close() dismisses it.
 */
public final class MenuController {
    public final StateCell open = StateFactory.mutableStateOf(Boolean.FALSE);

    public void open() {
        open.setValue(Boolean.TRUE);
    }

    public void close() {
        open.setValue(Boolean.FALSE);
    }
}
