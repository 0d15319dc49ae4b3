/*
 * Request value carrying an email address and verification code, stored both in the
 * ValidateEmailRequest parent and in its own fields. The second constructor takes a presence
 * bitmask and fails unless both fields are flagged. Equality, hashing and the text form use only
 * the two strings.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
@WithAnnotation
public final class EmailVerifyRequest extends ValidateEmailRequest {
    public static final EmailRequestCompanion Companion = new EmailRequestCompanion();
    public final String email;
    public final String verificationCode;

    public EmailVerifyRequest(String email, String verificationCode) {
        super(email, verificationCode);
        this.email = email;
        this.verificationCode = verificationCode;
    }

    public EmailVerifyRequest(int i, String email, String verificationCode) {
        // Both low bits must be set: with i = 1, 1 & 3 = 1 differs from 3, so
        // throwMissingFieldException reports against the ValidateEmailRequestSerializer
        // descriptor.
        if ((i & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ValidateEmailRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        super(email, verificationCode);
        this.email = email;
        this.verificationCode = verificationCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailVerifyRequest)) {
            return false;
        }
        EmailVerifyRequest emailVerifyRequest = (EmailVerifyRequest) obj;
        return StringUtils3.equal(this.email, emailVerifyRequest.email) && StringUtils3.equal(this.verificationCode, emailVerifyRequest.verificationCode);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the email hash plus the code hash, the same two fields equals
        // compares.
        return this.verificationCode.hashCode() + (this.email.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Hashing.concat("ColorOSValidateEmailRequest(email=", this.email, ", verificationCode=", this.verificationCode, ")");
    }
}
