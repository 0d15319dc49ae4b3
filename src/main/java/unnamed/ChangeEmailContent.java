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
        // The current e-mail under its title: ContentLambda3 kind 5.
        new ContentLambda3(email, (byte) 5).invoke(ColumnScope.INSTANCE, composer, 0);
        return form.g(scope, composer, changed);
    }
}
