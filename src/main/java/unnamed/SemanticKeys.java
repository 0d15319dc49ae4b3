package unnamed;

/**
 * SemanticsProperties: the keys of the semantics properties the code reads.
 */
public final class SemanticKeys {
    public static final PropertyKey CONTENT_DESCRIPTION = new PropertyKey("ContentDescription");
    public static final PropertyKey STATE_DESCRIPTION = new PropertyKey("StateDescription");
    public static final PropertyKey PROGRESS_RANGE = new PropertyKey("ProgressBarRangeInfo");
    public static final PropertyKey HIDDEN = new PropertyKey("Hide");
    public static final PropertyKey ROLE = new PropertyKey("Role");
    public static final PropertyKey SELECTED = new PropertyKey("Selected");
    public static final PropertyKey TEXT = new PropertyKey("Text");
    public static final PropertyKey EDITABLE_TEXT = new PropertyKey("EditableText");
    public static final PropertyKey TOGGLEABLE_STATE = new PropertyKey("ToggleableState");
    public static final PropertyKey FOCUSED = new PropertyKey("Focused");
    public static final PropertyKey CONTENT_TYPE = new PropertyKey("ContentType");
    public static final PropertyKey CONTENT_DATA_TYPE = new PropertyKey("ContentDataType");

    private SemanticKeys() {
    }
}
