// Body of the settings screen's "更改邮箱" sheet: the current email above the email form (the email sheet's form,
// ScreenLambda kind 2) that sends the new address its code and confirms it.
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public final class ChangeEmailContent implements h81 {
    public final StateCell email;
    public final ScreenLambda form;

    public ChangeEmailContent(StateCell email, FocusHandle emailFocus, Context context, Object viewModel,
            CoroutineScope scope, StateCell emailInput, StateCell sending, FocusHandle codeFocus, StateCell countdown,
            SheetState sheetState, StateCell codeInput, StateCell verifying, StateCell sheetVisible) {
        this.email = email;
        this.form = new ScreenLambda(emailFocus, context, EmailSheetContent.accountViewModel(viewModel), scope, emailInput, sending,
                codeFocus, countdown, sheetState, codeInput, verifying, sheetVisible, (byte) 2);
    }

    @Override
    public Object g(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        LayoutNode.emit(composer, BoxMeasurePolicy.of(Alignment.TopStart, false),
                PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 8.0F),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                    UiKit.text((Composer) c, String.valueOf(email.getValue()),
                            ThemeAccess.typography((Composer) c).bodyLarge, 0L);
                    return kotlin.Unit.INSTANCE;
                });
        return form.g(scope, composer, changed);
    }
}
