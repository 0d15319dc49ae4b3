package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Draws the cursor handle of a text field with a collapsed selection (kind 7). Drawing is left out
 * in the stand-in; the handle state, mapping, value, field and colours are kept.
 */
public final class HandleLambda implements Function1<Object, Object> {
    public final byte kind;
    public final HandleState handleState;
    public final OffsetMapping offsetMapping;
    public final EditorValue value;
    public final TextFieldState fieldState;
    public final SelectionColors colors;

    public HandleLambda(HandleState handleState, OffsetMapping offsetMapping, EditorValue value,
                        TextFieldState fieldState, SelectionColors colors, byte kind) {
        this.kind = kind;
        this.handleState = handleState;
        this.offsetMapping = offsetMapping;
        this.value = value;
        this.fieldState = fieldState;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
