// "确定" of the settings screen's email sheets: kind 1 changes the ColorOS account's email with the session of the
// current one (SystemInfoCoroutine.changeColorOsEmail); with Flyme shown, kind 2 sets the email (UpdateCoroutine
// kind 8, bindFlymeEmail: the "flyme" session), kind 3 clears the subscriptions (kind 7), kind 4 changes the email
// (SystemInfoCoroutine.changeFlymeEmail); the results go to SubscriptionResultHandler kinds 2, 4, 5 and 3.
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The confirm action of an email sheet. It checks the inputs, marks verification as running, and
 * launches the request that kind selects, with a result handler of the matching kind.
 */
public final class EmailSheetConfirm implements QueryFactory {
    public final Context context;
    public final AppViewModel viewModel;
    public final StateCell verifying;
    public final StateCell emailInput;
    public final StateCell codeInput;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final StateCell sheetVisible;
    public final byte kind;

    public EmailSheetConfirm(Context context, AppViewModel viewModel, StateCell verifying, StateCell emailInput,
            StateCell codeInput, CoroutineScope scope, SheetState sheetState, StateCell sheetVisible, byte kind) {
        this.context = context;
        this.viewModel = viewModel;
        this.verifying = verifying;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.scope = scope;
        this.sheetState = sheetState;
        this.sheetVisible = sheetVisible;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // A confirm while a request is still running does nothing, so repeated taps send only one
        // request.
        if (Boolean.TRUE.equals(verifying.getValue())) {
            return Unit.INSTANCE;
        }
        // Only the email is trimmed; the code is used as typed.
        String email = String.valueOf(emailInput.getValue()).trim();
        String code = String.valueOf(codeInput.getValue());
        if (email.isEmpty()) {
            // Kinds 1 and 4 (changing an email) get a different prompt from kinds 2 and 3.
            Toast.makeText(context, kind == 1 || kind == 4 ? "\u8bf7\u8f93\u5165\u65b0\u7684\u90ae\u7bb1\u5730\u5740"
                    : "\u8bf7\u8f93\u5165\u90ae\u7bb1\u5730\u5740", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        if (code.isEmpty()) {
            Toast.makeText(context, "\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // Set before the launch so that a second tap is caught by the check above; the handler
        // receives the same cell.
        verifying.setValue(Boolean.TRUE);
        // Maps the sheet kind to the handler kind: 1 to 2, 2 to 4, 3 to 5, and any other kind,
        // such as 4, to 3.
        byte handlerKind = kind == 1 ? (byte) 2 : kind == 2 ? (byte) 4 : kind == 3 ? (byte) 5 : (byte) 3;
        SubscriptionResultHandler handler = new SubscriptionResultHandler(context, scope, verifying, sheetState,
                sheetVisible, handlerKind);
        g81 body;
        if (kind == 1) {
            // With no stored session the token is empty, and the request is still sent.
            StoredSession session = UserSessionStore.instance.getSession("coloros");
            String token = session == null ? "" : session.sessionToken;
            body = (s, continuation) -> SystemInfoCoroutineKt.changeColorOsEmail((UpdateViewModel) viewModel, token,
                    email, code, handler, (kotlin.coroutines.Continuation) continuation);
        } else if (kind == 2) {
            body = new UpdateCoroutine(email, code, (FirmwareViewModel) viewModel, handler, null, (byte) 8);
        } else if (kind == 3) {
            // This constructor takes the view model between the email and the code, unlike the
            // kind 8 call above.
            body = new UpdateCoroutine(email, (FirmwareViewModel) viewModel, code, handler, null, (byte) 7);
        } else {
            // Every kind other than 1 to 3 ends up here and uses the token of the other stored
            // session.
            StoredSession session = UserSessionStore.instance.getSession("flyme");
            String token = session == null ? "" : session.sessionToken;
            body = (s, continuation) -> SystemInfoCoroutineKt.changeFlymeEmail((FirmwareViewModel) viewModel, token, email, code, handler,
                    (kotlin.coroutines.Continuation) continuation);
        }
        // Launched in the view model's scope, not in the scope field, which only the handler
        // receives.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, body, 3);
        return Unit.INSTANCE;
    }
}
