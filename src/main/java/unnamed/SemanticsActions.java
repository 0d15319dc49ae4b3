package unnamed;

/**
 * SemanticsActions: the keys of the semantics actions the code reads.
 */
public final class SemanticsActions {
    public static final PropertyKey editAction = new PropertyKey("SetText");
    public static final PropertyKey insertAction = new PropertyKey("InsertTextAtCursor");
    public static final PropertyKey pageUp = new PropertyKey("PageUp");
    public static final PropertyKey pageDown = new PropertyKey("PageDown");
    public static final PropertyKey pageLeft = new PropertyKey("PageLeft");
    public static final PropertyKey pageRight = new PropertyKey("PageRight");

    private SemanticsActions() {
    }
}
