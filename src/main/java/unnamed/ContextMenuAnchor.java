package unnamed;

/**
 * Where a text context menu opens (the anchor position, packed Offset) and its close callback.
 */
public final class ContextMenuAnchor {
    public long position;
    public Runnable onClose;

    public void close() {
        if (onClose != null) {
            onClose.run();
        }
    }
}
