// LaunchedEffect(sheet target, visible) of the settings screen's email sheets (kinds 3 to 5: set, change, clear
// subscriptions): the sheet is shown on entry; once it hides, the flag that shows it is cleared and the form is
// reset (inputs emptied, not sending, a fresh 300 s resend countdown).
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmailSheetEffect implements g81 {
    public final SheetState sheetState;
    public final StateCell sheetVisible;
    public final ValueHolder2 showFlag;
    public final StateCell emailInput;
    public final StateCell codeInput;
    public final StateCell sending;
    public final StateCell countdown;
    public final byte kind;
    /** Whether this effect has shown the sheet. */
    private boolean shown;

    public EmailSheetEffect(SheetState sheetState, StateCell sheetVisible, ValueHolder2 showFlag, StateCell emailInput,
            StateCell codeInput, StateCell sending, StateCell countdown, Continuation completion, byte kind) {
        this.sheetState = sheetState;
        this.sheetVisible = sheetVisible;
        this.showFlag = showFlag;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.sending = sending;
        this.countdown = countdown;
        this.kind = kind;
    }

    /** The same effect when the show flag is typed as the ValueHolder box (it is a state cell there). */
    public EmailSheetEffect(SheetState sheetState, StateCell sheetVisible, ValueHolder showFlag, StateCell emailInput,
            StateCell codeInput, StateCell sending, StateCell countdown, Continuation completion, byte kind) {
        this(sheetState, sheetVisible, (ValueHolder2) showFlag, emailInput, codeInput, sending, countdown, completion, kind);
    }

    /** The same effect with the show flag as a state cell (the most specific of the two above). */
    public EmailSheetEffect(SheetState sheetState, StateCell sheetVisible, StateCell showFlag, StateCell emailInput,
            StateCell codeInput, StateCell sending, StateCell countdown, Continuation completion, byte kind) {
        this(sheetState, sheetVisible, (ValueHolder2) showFlag, emailInput, codeInput, sending, countdown, completion, kind);
    }

    @Override
    public Object i(Object scope, Object continuation) {
        Runnable reset = () -> {
            emailInput.setValue("");
            codeInput.setValue("");
            sending.setValue(Boolean.FALSE);
            countdown.setValue(300);
        };
        // The sheet's own hide (SessionTask after a success) clears the visible flag: once this effect has shown
        // the sheet, that closes it rather than showing it again.
        if (shown && !Boolean.TRUE.equals(sheetVisible.getValue())) {
            showFlag.setValue(Boolean.FALSE);
            reset.run();
            return kotlin.Unit.INSTANCE;
        }
        shown = true;
        return AppUiEffects.sheetLifecycle(sheetState, sheetVisible, showFlag, reset, (Continuation) continuation);
    }
}
