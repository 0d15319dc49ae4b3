// A text field's edit processor (EditProcessor): the current field value that IME edit commands apply to. The stand-in
// has no IME, so apply keeps the value as it is and returns it.
package unnamed;

import java.util.List;

public final class EditProcessor {
    public EditorValue value = new EditorValue("", TextRange.ZERO, 2);

    public EditorValue apply(List commands) {
        return value;
    }
}
