/*
 * Builds the new editor value for an input-method edit. replace swaps new text in for the
 * composition, or for the selection when there is none, and places a collapsed cursor.
 * deleteAround cuts characters on both sides of the selection and keeps the selected text
 * selected.
 */
package unnamed;

/**
 * The text changes the edit commands share: replace the composition or selection, delete around the selection.
 */
final class EditCommands {
    private EditCommands() {
    }

    static EditorValue replace(EditorValue value, String insert, int newCursorPosition, boolean keepComposing) {
        String text = value.annotatedString.string;
        int start;
        int end;
        if (value.composition != null) {
            start = TextRange.getMin(value.composition.packed);
            end = TextRange.getMax(value.composition.packed);
        } else {
            start = TextRange.getMin(value.selection);
            end = TextRange.getMax(value.selection);
        }
        String result = text.substring(0, start) + insert + text.substring(end);
        // A positive position counts from the end of the inserted text, otherwise from its start:
        // inserting "ab" at 3 with 1 puts the cursor at 5, and with 0 at 3.
        int cursor = newCursorPosition > 0 ? start + insert.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, result.length()));
        TextRange composition = keepComposing && !insert.isEmpty()
                ? new TextRange(TextRange.pack(start, start + insert.length())) : null;
        return new EditorValue(new AnnotatedText(result), TextRange.pack(cursor, cursor), composition);
    }

    static EditorValue deleteAround(EditorValue value, int before, int after) {
        String text = value.annotatedString.string;
        int start = TextRange.getMin(value.selection);
        int end = TextRange.getMax(value.selection);
        // Negative counts act as zero, and both ends clamp to the text, so deleting 5 before a
        // cursor at 2 removes only 2 characters.
        int afterEnd = Math.min(text.length(), end + Math.max(0, after));
        int beforeStart = Math.max(0, start - Math.max(0, before));
        String result = text.substring(0, beforeStart) + text.substring(start, end) + text.substring(afterEnd);
        int newStart = beforeStart;
        int newEnd = newStart + (end - start);
        return new EditorValue(new AnnotatedText(result), TextRange.pack(newStart, newEnd), null);
    }
}
