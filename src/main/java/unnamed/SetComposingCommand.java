package unnamed;

/**
 * SetComposingTextCommand: replaces the composition (or the selection) with text that stays the
 * composition, cursor placed as for commit.
 */
public final class SetComposingCommand implements TextEditCommand {
    public final AnnotatedText text;
    public final int newCursorPosition;

    public SetComposingCommand(String text, int newCursorPosition) {
        this.text = new AnnotatedText(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public EditorValue applyTo(EditorValue value) {
        return EditCommands.replace(value, text.string, newCursorPosition, true);
    }

    @Override
    public String toString() {
        return "SetComposingTextCommand(text='" + text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
