/*
 * Builds a new editor value that keeps the text and selection and replaces only the composing
 * region, with both offsets ordered and clamped into the text.
 */
package unnamed;

/**
 * SetComposingRegionCommand: marks [start, end) as the composition (an empty range clears it).
 */
public final class ComposingRegionCommand implements TextEditCommand {
    public final int start;
    public final int end;

    public ComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public EditorValue applyTo(EditorValue value) {
        int length = value.annotatedString.string.length();
        // Offsets may come reversed or out of range: with start 7, end 2 and length 5, from is 2
        // and to is 5, so the region is [2, 5).
        int from = Math.max(0, Math.min(Math.min(start, end), length));
        int to = Math.max(0, Math.min(Math.max(start, end), length));
        return new EditorValue(value.annotatedString, value.selection,
                from == to ? null : new TextRange(TextRange.pack(from, to)));
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ")";
    }
}
