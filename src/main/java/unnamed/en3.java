package unnamed;

import java.util.List;

/**
 * TextFieldKeyInput: applies key-made edit commands to a text field's value, records them for
 * undo (i) and hands the new value on (k). b: field state, c: selection manager, f: single line,
 * l: the line the cursor is on.
 */
public final class en3 {
    public final TextFieldState b;
    public final LongSource c;
    public final boolean f;
    public final LinkedTextBuilder i;
    public final s71 k;
    public int l;
    public EditorValue value;

    public en3(TextFieldState state, LongSource selectionManager, boolean singleLine, LinkedTextBuilder undoManager,
               s71 onValueChange, EditorValue value) {
        this.b = state;
        this.c = selectionManager;
        this.f = singleLine;
        this.i = undoManager;
        this.k = onValueChange;
        this.value = value;
    }

    /** Applies the commands in order and publishes the result. */
    public void b(List commands) {
        EditorValue result = value;
        for (Object command : commands) {
            result = ((TextEditCommand) command).applyTo(result);
        }
        if (i != null) {
            i.append(result);
        }
        value = result;
        k.l(result);
    }
}
