package unnamed;

/**
 * EditCommand: one change to a text field's value (commit text, set composing text, delete, move
 * the selection...); applyTo gives the value after the change.
 */
public interface TextEditCommand {
    EditorValue applyTo(EditorValue value);
}
