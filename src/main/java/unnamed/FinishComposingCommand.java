/*
 * Ends an editor value's composition by rebuilding it with the same text and selection but no
 * composition range.
 */
package unnamed;

/**
 * FinishComposingTextCommand: ends the composition, keeping the text.
 */
public final class FinishComposingCommand implements TextEditCommand {
    @Override
    public EditorValue applyTo(EditorValue value) {
        return new EditorValue(value.annotatedString, value.selection, null);
    }

    @Override
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}
