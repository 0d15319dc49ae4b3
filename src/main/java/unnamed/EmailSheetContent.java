// Body of the settings screen's email sheets ("设置邮箱"/"重新验证邮箱" kind 2, "清除订阅通知" kind 3):
// ScreenLambda of those kinds (the email field with its send-code button, the code field and the confirm
// button) under the name the settings screen builds. With Flyme shown the screen's Flyme view model runs the Flyme
// account's form (ChangeEmailForm kinds 2 and 3: api/flyme/subscriptions/*, the "flyme" session).
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public final class EmailSheetContent implements h81 {
    public final h81 content;

    public EmailSheetContent(FocusHandle emailFocus, Context context, Object viewModel, CoroutineScope scope,
            StateCell emailInput, StateCell sending, FocusHandle codeFocus, StateCell countdown, SheetState sheetState,
            StateCell codeInput, StateCell verifying, StateCell sheetVisible, byte kind) {
        AppViewModel account = accountViewModel(viewModel);
        this.content = account instanceof FirmwareViewModel
                ? new ChangeEmailForm(codeFocus, context, (FirmwareViewModel) account, scope, emailInput, sending,
                        countdown, sheetState, codeInput, verifying, sheetVisible, kind)
                : new ScreenLambda(emailFocus, context, (UpdateViewModel) account, scope, emailInput, sending,
                        codeFocus, countdown, sheetState, codeInput, verifying, sheetVisible, kind);
    }

    /**
     * The view model the email forms send codes and verify through: the screen's Flyme view model (FirmwareViewModel:
     * MailSettingsContent variant 1, ActionRunner2 kind 3, EmailVerifyAction) when Flyme is shown, else the ColorOS one
     * (the screen's own when it is the ColorOS one, else the app's).
     */
    static AppViewModel accountViewModel(Object viewModel) {
        if (viewModel instanceof FirmwareViewModel
                && AppState.createViewModel().getSelectedBrand().getValue() == Brand.Flyme) {
            return (FirmwareViewModel) viewModel;
        }
        return viewModel instanceof UpdateViewModel ? (UpdateViewModel) viewModel : AppState.createUpdateViewModel();
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        return content.g(scope, composer, changed);
    }
}
