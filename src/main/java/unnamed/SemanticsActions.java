/*
 * Holds one shared AccessibilityKey per semantics action the code reads, each made from the
 * action's name: setting text, inserting text at the cursor, and paging in four directions.
 */
package unnamed;

/**
 * SemanticsActions: the keys of the semantics actions the code reads.
 */
public final class SemanticsActions {
    public static final AccessibilityKey editAction = new AccessibilityKey("SetText");
    public static final AccessibilityKey insertAction = new AccessibilityKey("InsertTextAtCursor");
    public static final AccessibilityKey pageUp = new AccessibilityKey("PageUp");
    public static final AccessibilityKey pageDown = new AccessibilityKey("PageDown");
    public static final AccessibilityKey pageLeft = new AccessibilityKey("PageLeft");
    public static final AccessibilityKey pageRight = new AccessibilityKey("PageRight");

    /**
     * No instances; the class only carries the keys.
     */
    private SemanticsActions() {
    }
}
