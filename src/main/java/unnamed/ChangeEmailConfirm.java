// "确定" of the settings screen's "更改邮箱" sheet: sends the new address and the code mailed to it with the session
// of the current email (SystemInfoCoroutine.changeColorOsEmail); the result goes to SubscriptionResultHandler kind 2.
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ChangeEmailConfirm implements QueryFactory {
    public final Context context;
    public final UpdateViewModel viewModel;
    public final StateCell verifying;
    public final StateCell emailInput;
    public final StateCell codeInput;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final StateCell sheetVisible;

    public ChangeEmailConfirm(Context context, UpdateViewModel viewModel, StateCell verifying, StateCell emailInput,
            StateCell codeInput, CoroutineScope scope, SheetState sheetState, StateCell sheetVisible) {
        this.context = context;
        this.viewModel = viewModel;
        this.verifying = verifying;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.scope = scope;
        this.sheetState = sheetState;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public Object get() {
        if (Boolean.TRUE.equals(verifying.getValue())) {
            return Unit.INSTANCE;
        }
        String newEmail = String.valueOf(emailInput.getValue()).trim();
        String code = String.valueOf(codeInput.getValue());
        if (newEmail.isEmpty()) {
            Toast.makeText(context, "\u8bf7\u8f93\u5165\u65b0\u7684\u90ae\u7bb1\u5730\u5740", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        if (code.isEmpty()) {
            Toast.makeText(context, "\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        StoredSession session = UserSessionStore.instance.getSession("coloros");
        String token = session == null ? "" : session.sessionToken;
        verifying.setValue(Boolean.TRUE);
        SubscriptionResultHandler handler = new SubscriptionResultHandler(context, scope, verifying, sheetState,
                sheetVisible, (byte) 2);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                (g81) (s, continuation) -> SystemInfoCoroutineKt.changeColorOsEmail(viewModel, token, newEmail, code,
                        handler, (kotlin.coroutines.Continuation) continuation), 3);
        return Unit.INSTANCE;
    }
}
