// Body of the settings screen's email sheets ("设置邮箱"/"重新验证邮箱" kind 2, "清除订阅通知" kind 3): the first
// commit's ScreenLambda of those kinds (the email field with its send-code button, the code field and the confirm
// button) under the name the settings screen builds.
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public final class EmailSheetContent implements h81 {
    public final ScreenLambda content;

    public EmailSheetContent(FocusHandle emailFocus, Context context, Object viewModel, CoroutineScope scope,
            StateCell emailInput, StateCell sending, FocusHandle codeFocus, StateCell countdown, SheetState sheetState,
            StateCell codeInput, StateCell verifying, StateCell sheetVisible, byte kind) {
        this.content = new ScreenLambda(emailFocus, context, accountViewModel(viewModel), scope, emailInput, sending,
                codeFocus, countdown, sheetState, codeInput, verifying, sheetVisible, kind);
    }

    /**
     * The view model the email forms send codes and verify through: the screen's own when it is the ColorOS one,
     * else the app's ColorOS view model (the account email is app-wide and its API is the ColorOS one).
     */
    static UpdateViewModel accountViewModel(Object viewModel) {
        return viewModel instanceof UpdateViewModel ? (UpdateViewModel) viewModel : AppState.createUpdateViewModel();
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        return content.g(scope, composer, changed);
    }
}
