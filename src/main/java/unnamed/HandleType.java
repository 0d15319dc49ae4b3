package unnamed;

/**
 * Which selection handle: the cursor handle or the start or end of a selection.
 */
public enum HandleType {
    Cursor, SelectionStart, SelectionEnd
}
