// Click of the settings screen's "邮件通知" row (kinds 0 and 1): without an email the email sheet opens empty
// (设置邮箱); with an email the app holds no session for it opens holding that email (重新验证邮箱); with a
// verified email the change-email sheet opens (更改邮箱). verifiedState is the "saved email read" flag.
package unnamed;

import kotlin.Unit;

public final class MailRowClick implements QueryFactory {
    public final byte kind;
    public final boolean hasEmail;
    public final boolean isVerified;
    public final StateCell verifiedState;
    public final StateCell emailState;
    public final StateCell emailInput;
    public final StateCell showEmailSheet;
    public final StateCell showChangeEmail;

    public MailRowClick(boolean hasEmail, boolean isVerified, StateCell verifiedState, StateCell emailState,
            StateCell emailInput, StateCell showEmailSheet, StateCell showChangeEmail, byte kind) {
        this.kind = kind;
        this.hasEmail = hasEmail;
        this.isVerified = isVerified;
        this.verifiedState = verifiedState;
        this.emailState = emailState;
        this.emailInput = emailInput;
        this.showEmailSheet = showEmailSheet;
        this.showChangeEmail = showChangeEmail;
    }

    @Override
    public Object get() {
        Object value = emailState == null ? null : emailState.getValue();
        String email = value instanceof String ? (String) value : "";
        // hasEmail: the saved email was read and is set; isVerified: the app holds a live session for it.
        if (!hasEmail) {
            emailInput.setValue("");
            showEmailSheet.setValue(Boolean.TRUE);
        } else if (!isVerified) {
            emailInput.setValue(email);
            showEmailSheet.setValue(Boolean.TRUE);
        } else {
            showChangeEmail.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
