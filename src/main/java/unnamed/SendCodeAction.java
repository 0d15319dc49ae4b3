/*
 * Checks the email and code entered in a form and, if they pass, starts a view-model request that
 * submits them. A byte selects one of two variants. Variant 0 also rejects addresses that
 * EmailDomains.isBlockedDomain flags, and it uses request code 3 and handler code 1. Every other
 * byte skips that check and uses request code 2 and handler code 0. The isSending holder is given
 * to the handler, and a call does nothing while that holder reads true.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import android.content.Context;
import android.util.Patterns;
import android.widget.Toast;

public final class SendCodeAction implements QueryFactory {
    public final byte switching_field;
    public final Context context;
    public final ValueHolder2 emailInput;
    public final SheetState sheetState;
    public final CoroutineScope scope;
    public final ValueHolder2 codeInput;
    public final ValueHolder2 isSending;
    public final ValueHolder2 dialogState;
    public final UpdateViewModel viewModel;

    public SendCodeAction(Context context, UpdateViewModel viewModel, ValueHolder2 isSending, ValueHolder2 emailInput, ValueHolder2 codeInput, CoroutineScope scope, SheetState sheetState, ValueHolder2 dialogState, byte b) {
        this.switching_field = b;
        this.context = context;
        this.viewModel = viewModel;
        this.isSending = isSending;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.scope = scope;
        this.sheetState = sheetState;
        this.dialogState = dialogState;
    }

    @Override // unnamed.QueryFactory
    public Object get() {
        byte b = this.switching_field;
        Unit unit = Unit.INSTANCE;
        State codeState = this.codeInput;
        State emailState = this.emailInput;
        switch (b) {
            case 0:
                ValueHolder2 sending = this.isSending;
                // While a request is in flight, the call returns without checking input or showing
                // anything, which stops duplicate submissions.
                if (!((Boolean) sending.getValue()).booleanValue()) {
                    // Only the email is trimmed before checking; the code is only tested for
                    // emptiness, so a code made of spaces passes.
                    String email = StringUtils.trim((String) emailState.getValue()).toString();
                    if (email.length() == 0) {
                        Toast.makeText(this.context, "邮箱地址不能为空", 0).show();
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        Toast.makeText(this.context, "请输入正确的邮箱格式", 0).show();
                    } else if (EmailDomains.isBlockedDomain(email)) {
                        Toast.makeText(this.context, "微软邮箱通知可能无法送达，请更换其他邮箱", 1).show();
                    } else if (((String) codeState.getValue()).length() == 0) {
                        Toast.makeText(this.context, "验证码不能为空", 0).show();
                    } else {
                        // The flag is set before the launch, so a second tap arriving meanwhile is
                        // already ignored.
                        sending.setValue(Boolean.TRUE);
                        String code = (String) codeState.getValue();
                        // The handler gets the context, the scope, the isSending holder, the sheet
                        // state and the dialog state, so the outcome can reach the form.
                        SubscriptionResultHandler handler = new SubscriptionResultHandler(this.context, this.scope, this.isSending, this.sheetState, this.dialogState, (byte) 1);
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new ViewModelRequest(email, code, this.viewModel, handler, null, (byte) 3), 3);
                    }
                }
                return unit;
            // The same flow without the domain check; here ViewModelRequest takes the view model
            // and the code in the opposite order.
            default:
                ValueHolder2 sending2 = this.isSending;
                if (!((Boolean) sending2.getValue()).booleanValue()) {
                    String email2 = StringUtils.trim((String) emailState.getValue()).toString();
                    if (email2.length() == 0) {
                        Toast.makeText(this.context, "请输入邮箱地址", 0).show();
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(email2).matches()) {
                        Toast.makeText(this.context, "请输入正确的邮箱格式", 0).show();
                    } else if (((String) codeState.getValue()).length() == 0) {
                        Toast.makeText(this.context, "请输入验证码", 0).show();
                    } else {
                        sending2.setValue(Boolean.TRUE);
                        String code2 = (String) codeState.getValue();
                        SubscriptionResultHandler handler2 = new SubscriptionResultHandler(this.context, this.scope, this.isSending, this.sheetState, this.dialogState, (byte) 0);
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new ViewModelRequest(email2, this.viewModel, code2, handler2, null, (byte) 2), 3);
                    }
                }
                return unit;
        }
    }
}
