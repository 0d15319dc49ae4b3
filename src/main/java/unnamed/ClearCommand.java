/*
 * Replaces any editor value with empty text, a zero selection and a null third field.
 */
package unnamed;

/**
 * DeleteAllCommand: empties the text.
 */
public final class ClearCommand implements TextEditCommand {
    @Override
    public EditorValue applyTo(EditorValue value) {
        // The incoming value is never read, so its selection is dropped too.
        return new EditorValue(new AnnotatedText(""), TextRange.ZERO, null);
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
