package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The inner content of a text field's decoration box (a composable lambda): shows the field's
 * current text as a text node. The selection manager, field state and the rest are kept for the
 * field's gestures; nothing is laid out or drawn.
 */
public final class DecoratedContent implements Function2<Object, Object, Object> {
    public final LongSource selectionManager;
    public final FieldState state;
    public final boolean enabled;
    public final Object interactionSource;
    public final Object coroutineScope;
    public final Object onTextLayout;
    public final EditorValue value;
    public final Object measurePolicy;
    public final Object density;
    public final Object shape;
    public final int minLines;

    public DecoratedContent(LongSource selectionManager, FieldState state, boolean enabled, Object interactionSource,
                            Object coroutineScope, Object onTextLayout, EditorValue value, Object measurePolicy,
                            Object density, Object shape, int minLines) {
        this.selectionManager = selectionManager;
        this.state = state;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.coroutineScope = coroutineScope;
        this.onTextLayout = onTextLayout;
        this.value = value;
        this.measurePolicy = measurePolicy;
        this.density = density;
        this.shape = shape;
        this.minLines = minLines;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (selectionManager != null) {
            selectionManager.value = value;
            selectionManager.enabled = enabled;
        }
        Text.emit(value.annotatedString.string, value.annotatedString, EmptyModifier.INSTANCE, 16L, TextStyle.DEFAULT,
                1, true, Integer.MAX_VALUE, Math.max(1, minLines), c);
        return kotlin.Unit.INSTANCE;
    }
}
