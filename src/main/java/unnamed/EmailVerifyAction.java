/*
 * Validates the entered email and, if it passes, starts a request through
 * FirmwareViewModel.launchRequest, with an ActionResultHandler for the outcome. Kind 0 sends an
 * "email_verify" request and also turns away addresses that the MailDomains check flags. Any other
 * kind sends "unsubscribe_all" without that check. Each failed check shows a toast and stops, and
 * b always returns nu3.b.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

import kotlin.Unit;
import android.content.Context;
import android.util.Patterns;
import android.widget.Toast;

public final class EmailVerifyAction implements QueryFactory {
    public final byte kind;

    public final Context context;

    public final FirmwareViewModel api;

    public final StateCell emailField;

    public final CoroutineScope navigator;

    public final StateCell typeField;

    public final FocusHandle toaster;

    public final StateCell errorField;

    public EmailVerifyAction(Context context, FirmwareViewModel api, StateCell emailField, CoroutineScope navigator, StateCell typeField, FocusHandle toaster, StateCell errorField, byte kind) {
        this.kind = kind;
        this.context = context;
        this.api = api;
        this.emailField = emailField;
        this.navigator = navigator;
        this.typeField = typeField;
        this.toaster = toaster;
        this.errorField = errorField;
    }

    @Override
    public final Object get() {
        byte k = this.kind;
        Unit unit = Unit.INSTANCE;
        // The field is read afresh for each check, so every step sees its current value after
        // ci3.W.
        State emailField = this.emailField;
        FirmwareViewModel api = this.api;
        switch (k) {
            case 0: {
                Context context = this.context;
                // The checks run in order: empty text first, then the platform email pattern. The
                // first failure shows a short toast (duration 0) and ends the action.
                if(ci3.W((String) emailField.getValue()).toString().length() == 0) {
                    Toast.makeText(context, "\u8bf7\u5148\u8f93\u5165\u90ae\u7bb1\u5730\u5740", 0).show();
                } else {
                    if(!Patterns.EMAIL_ADDRESS.matcher(ci3.W((String) emailField.getValue()).toString()).matches()) {
                        Toast.makeText(context, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u90ae\u7bb1\u683c\u5f0f", 0).show();
                    } else {
                        // This check takes the raw field value, not the ci3.W result. On a match
                        // it warns with a long toast (duration 1) instead of sending.
                        if(MailDomains.isMicrosoftMail((String) emailField.getValue())) {
                            Toast.makeText(context, "\u5fae\u8f6f\u90ae\u7bb1\u901a\u77e5\u53ef\u80fd\u65e0\u6cd5\u9001\u8fbe\uff0c\u8bf7\u66f4\u6362\u5176\u4ed6\u90ae\u7bb1", 1).show();
                        } else {
                            String s = ci3.W((String) emailField.getValue()).toString();
                            // The handler gets kind 5 here and kind 4 on the unsubscribe path,
                            // along with the shared navigator, type field, toaster and error
                            // field.
                            api.launchRequest(s, "email_verify", new ActionResultHandler(this.navigator, context, this.typeField, this.toaster, this.errorField, (byte) 5));
                        }
                    }
                }
                break;
            }
            default: {
                Context context = this.context;
                if(ci3.W((String) emailField.getValue()).toString().length() == 0) {
                    Toast.makeText(context, "\u8bf7\u5148\u8f93\u5165\u90ae\u7bb1\u5730\u5740", 0).show();
                } else if(!Patterns.EMAIL_ADDRESS.matcher(ci3.W((String) emailField.getValue()).toString()).matches()) {
                    Toast.makeText(context, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u90ae\u7bb1\u683c\u5f0f", 0).show();
                } else {
                    String s = ci3.W((String) emailField.getValue()).toString();
                    api.launchRequest(s, "unsubscribe_all", new ActionResultHandler(this.navigator, context, this.typeField, this.toaster, this.errorField, (byte) 4));
                }
                break;
            }
        }
        return unit;
    }
}
