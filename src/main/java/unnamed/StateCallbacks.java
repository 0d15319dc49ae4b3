// onValueChange of the search field's text input (kind 14): the field keeps the new value (its text state) and the
// new text goes to the field's handler.
package unnamed;

public final class StateCallbacks implements s71 {
    public final byte kind;
    public final s71 handler;
    public final Object colorScheme;

    public StateCallbacks(s71 handler, Object colorScheme, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.colorScheme = colorScheme;
    }

    @Override
    public Object l(Object value) {
        EditorValue edited = (EditorValue) value;
        ((StateCell) colorScheme).setValue(edited);
        return handler.l(edited.annotatedString.string);
    }
}
