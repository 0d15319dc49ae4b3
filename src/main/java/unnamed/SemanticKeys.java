/*
 * Holds one shared AccessibilityKey per semantics property the code reads, each built from that
 * property's name string. Writers store values under these instances and readers look them up with
 * the same ones, so both sides must use these constants. For example, SemanticsLambda sets ROLE,
 * and SemanticsPropertiesKt sets PROGRESS_RANGE.
 */
package unnamed;

/**
 * SemanticsProperties: the keys of the semantics properties the code reads.
 */
public final class SemanticKeys {
    public static final AccessibilityKey CONTENT_DESCRIPTION = new AccessibilityKey("ContentDescription");
    public static final AccessibilityKey STATE_DESCRIPTION = new AccessibilityKey("StateDescription");
    /**
     * Written by both setProgressBarRangeInfo overloads and by SemanticsLambda kind 28 with the
     * indeterminate range.
     */
    public static final AccessibilityKey PROGRESS_RANGE = new AccessibilityKey("ProgressBarRangeInfo");
    public static final AccessibilityKey HIDDEN = new AccessibilityKey("Hide");
    public static final AccessibilityKey ROLE = new AccessibilityKey("Role");
    public static final AccessibilityKey SELECTED = new AccessibilityKey("Selected");
    public static final AccessibilityKey TEXT = new AccessibilityKey("Text");
    public static final AccessibilityKey EDITABLE_TEXT = new AccessibilityKey("EditableText");
    public static final AccessibilityKey TOGGLEABLE_STATE = new AccessibilityKey("ToggleableState");
    public static final AccessibilityKey FOCUSED = new AccessibilityKey("Focused");
    public static final AccessibilityKey CONTENT_TYPE = new AccessibilityKey("ContentType");
    public static final AccessibilityKey CONTENT_DATA_TYPE = new AccessibilityKey("ContentDataType");

    /**
     * The private constructor prevents instances; only the static keys are used.
     */
    private SemanticKeys() {
    }
}
