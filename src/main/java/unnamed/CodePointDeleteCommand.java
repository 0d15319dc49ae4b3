/*
 * Deletes a count of code points before the selection start and after its end. Each count is first
 * turned into a count of chars, so a surrogate pair goes whole. The two char counts are then
 * handed to EditCommands.deleteAround.
 */
package unnamed;

/**
 * DeleteSurroundingTextInCodePointsCommand: as SurroundingDeleteCommand, counted in code points.
 */
public final class CodePointDeleteCommand implements TextEditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public CodePointDeleteCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public EditorValue applyTo(EditorValue value) {
        String text = value.annotatedString.string;
        int start = TextRange.getMin(value.selection);
        int end = TextRange.getMax(value.selection);
        // Walks back one code point at a time from the selection start. Example: with "a😀bc" and
        // the cursor at 4, a count of 2 steps 4 to 3 and then 3 to 1, so before = 3.
        int before = 0;
        int offset = start;
        // Stops at the start of the text, so a count larger than what is there deletes only up to
        // the start.
        for (int i = 0; i < lengthBeforeCursor && offset > 0; i++) {
            int previous = text.offsetByCodePoints(offset, -1);
            before += offset - previous;
            offset = previous;
        }
        int after = 0;
        offset = end;
        // Walks forward in the same way from the selection end, and stops at the end of the text.
        for (int i = 0; i < lengthAfterCursor && offset < text.length(); i++) {
            int next = text.offsetByCodePoints(offset, 1);
            after += next - offset;
            offset = next;
        }
        // Only char counts reach deleteAround; the code-point counts stay in this command.
        return EditCommands.deleteAround(value, before, after);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor
                + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
