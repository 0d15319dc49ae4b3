/*
 * Builds a new value that keeps the text and composition and replaces only the selection.
 */
package unnamed;

/**
 * SetSelectionCommand: sets the selection to [start, end) (clamped to the text).
 */
public final class SelectionCommand implements TextEditCommand {
    public final int start;
    public final int end;

    public SelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public EditorValue applyTo(EditorValue value) {
        int length = value.annotatedString.string.length();
        // Each end is clamped to [0, length] on its own and their order is kept: on "abc", start 5
        // and end -1 give the reversed range (3, 0).
        return new EditorValue(value.annotatedString,
                TextRange.pack(Math.max(0, Math.min(start, length)), Math.max(0, Math.min(end, length))),
                value.composition);
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
    }
}
