package unnamed;

/**
 * What the selection of a text field works on: its value, offset mapping, selection manager and
 * field state. selectRange publishes a new value with the range as the selection.
 */
public final class TextSelectionState {
    public boolean enabled = true;
    public OffsetMapping offsetMapping;
    public LongSource selectionManager;
    public TextFieldState state;
    public EditorValue value;

    public Object selectRange(int start, int end) {
        if (!enabled || state == null || state.onValueChange == null) {
            return Boolean.FALSE;
        }
        state.onValueChange.invoke(new EditorValue(value.annotatedString, TextRange.pack(start, end), null));
        return Boolean.TRUE;
    }
}
