// Body of the settings screen's "更改邮箱" sheet: the current email above the change form (ChangeEmailForm) that
// mails the new address a "change_email" code and changes the account's email with it.
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public final class ChangeEmailContent implements h81 {
    public final StateCell email;
    public final ChangeEmailForm form;

    public ChangeEmailContent(StateCell email, FocusHandle emailFocus, Context context, Object viewModel,
            CoroutineScope scope, StateCell emailInput, StateCell sending, FocusHandle codeFocus, StateCell countdown,
            SheetState sheetState, StateCell codeInput, StateCell verifying, StateCell sheetVisible) {
        this.email = email;
        this.form = new ChangeEmailForm(email, context, EmailSheetContent.accountViewModel(viewModel), scope, emailInput,
                sending, countdown, sheetState, codeInput, verifying, sheetVisible);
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
