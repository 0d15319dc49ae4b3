package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The state of a text field (LegacyTextFieldState): its value holder and change callback, the
 * current text, the latest layout, the handle state and whether it has focus.
 */
public final class TextFieldState {
    /** Which handle shows (a state holding a HandleState). */
    public final StateCell handleState = StateFactory.mutableStateOf(HandleState.None);
    /** The value the field last showed (value: an EditorValue). */
    public EditProcessor layoutCache;
    public LayoutNodeHandle layoutCoordinates;
    /** Hands a new value to the field's owner. */
    public Context2 state;
    /** The text the field shows (current: an AnnotatedText). */
    public final TextHolder textHolder = new TextHolder();
    public Function1 onValueChange;
    /** The latest layout of the text (null before the first layout). */
    public TextLayoutResult layout;
    /** The latest layout result proxy, for the key input and selection code. */
    public LayoutHolder y;
    private TextLayoutResultProxy layoutResult;
    private boolean focused;

    /** Holds the text the field currently shows. */
    public static final class TextHolder {
        public Object current = new AnnotatedText("");
    }

    public HandleState getHandleState() {
        return (HandleState) handleState.getValue();
    }

    public TextLayoutResultProxy getLayoutResult() {
        return layoutResult;
    }

    public void setLayoutResult(TextLayoutResultProxy result) {
        this.layoutResult = result;
        this.layout = result != null ? result.value : null;
    }

    public boolean hasFocus() {
        return focused;
    }

    public void setFocus(boolean focused) {
        this.focused = focused;
    }
}
