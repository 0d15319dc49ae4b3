/*
 * Edit command holding two deletion counts; applyTo passes them with the value to
 * EditCommands.deleteAround and returns the value it builds, and toString prints both counts.
 */
package unnamed;

/**
 * DeleteSurroundingTextCommand: deletes lengthBeforeCursor chars before the selection and
 * lengthAfterCursor chars after it.
 */
public final class SurroundingDeleteCommand implements TextEditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public SurroundingDeleteCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public EditorValue applyTo(EditorValue value) {
        // The before count comes first, then the after count, matching deleteAround's parameter
        // order.
        return EditCommands.deleteAround(value, lengthBeforeCursor, lengthAfterCursor);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor="
                + lengthAfterCursor + ")";
    }
}
