/*
 * Handles a tap on a text field. It first makes sure the field has focus or refreshes its layout
 * holder. Then, when the field is focused and the flag is set, it either puts a collapsed cursor
 * at the tapped character or, while selection handles are shown, passes the tap to the LongSource.
 * Every path returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectionCursorAction implements Function1 {
    public final StateController $stateController;
    public final boolean $surroundingContext;
    public final TextFieldState $textDelegate;
    public final OffsetMapping $transformedText;
    public final LongSource source;

    public SelectionCursorAction(TextFieldState textFieldState, StateController stateController, boolean z, LongSource longSource, OffsetMapping offsetMapping) {
        this.$textDelegate = textFieldState;
        this.$stateController = stateController;
        this.$surroundingContext = z;
        this.source = longSource;
        this.$transformedText = offsetMapping;
    }

    @Override
    public final Object invoke(Object obj) {
        PointerPosition it = (PointerPosition) obj;
        TextFieldState textFieldState = this.$textDelegate;
        // Without focus the controller is activated. With focus, notifyIfAlive is called on the
        // layout coordinates holder, if there is one.
        if (!textFieldState.hasFocus()) {
            StateController.activate(this.$stateController);
        } else {
            LayoutNodeHandle layoutCoordinates = textFieldState.layoutCoordinates;
            if (layoutCoordinates != null) {
                ((WeakObserverHandle) layoutCoordinates).notifyIfAlive();
            }
        }
        // hasFocus is read again instead of reused, so any focus change caused by the activation
        // above is seen. With no focus, or with the flag false, the tap ends here.
        if (textFieldState.hasFocus() && this.$surroundingContext) {
            if (textFieldState.getHandleState() != HandleState.Selection) {
                TextLayoutResultProxy multiParagraph = textFieldState.getLayoutResult();
                // With no layout result yet, the tap does nothing.
                if (multiParagraph != null) {
                    TextLayoutResultProxy multiParagraph2 = multiParagraph;
                    long j = it.position;
                    EditProcessor value = textFieldState.layoutCache;
                    Context2 state = textFieldState.state;
                    // The tap position becomes an offset in the displayed text, and the offset
                    // mapping turns it back into an original-text offset. That offset becomes a
                    // collapsed range. For example, displayed offset 7 mapping to 5 gives range
                    // (5, 5).
                    int c = multiParagraph2.getOffsetForPosition(j, true);
                    OffsetMapping transformedText = this.$transformedText;
                    int h = transformedText.toOriginal(c);
                    EditorValue textLayoutResult = (EditorValue) value.value;
                    long e = TextRange.pack(h, h);
                    state.onValueChange(EditorValue.copy(textLayoutResult, null, e, 5));
                    // The cursor handle is shown only when the text is non-empty. For an empty
                    // field the handle state is left as it was.
                    if (((AnnotatedText) textFieldState.textHolder.current).string.length() > 0) {
                        HandleState value2 = HandleState.Cursor;
                        textFieldState.handleState.setValue(value2);
                    }
                }
            } else {
                this.source.handleTap(it);
            }
        }
        return Unit.INSTANCE;
    }
}
