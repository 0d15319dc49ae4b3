package unnamed;

/**
 * CommitTextCommand: replaces the composition (or the selection) with text and puts the cursor
 * newCursorPosition relative to it (> 0: after the text's end - 1 + n; <= 0: before its start + n).
 */
public final class TextSegment implements TextEditCommand {
    public final AnnotatedText text;
    public final int newCursorPosition;

    public TextSegment(String text, int newCursorPosition) {
        this.text = new AnnotatedText(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public EditorValue applyTo(EditorValue value) {
        return EditCommands.replace(value, text.string, newCursorPosition, false);
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
