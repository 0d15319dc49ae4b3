// onValueChange of the search field's text input (kind 14): the new text goes to the field's handler.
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
        return handler.l(value);
    }
}
