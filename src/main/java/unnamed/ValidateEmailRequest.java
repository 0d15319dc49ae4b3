package unnamed;

/**
 * Body of subscriptions/validate-email: {"email", "verification_code"}. EmailVerifyRequest, the
 * model the callers build, extends it, so its serializer reads every such request.
 */
public class ValidateEmailRequest {
    public static final EmailRequestCompanion Companion = new EmailRequestCompanion();

    public final String email;
    public final String verificationCode;

    public ValidateEmailRequest(String email, String verificationCode) {
        this.email = email;
        this.verificationCode = verificationCode;
    }

    /** The serializer's constructor: both fields are required (seen = 3). */
    public ValidateEmailRequest(int seen, String email, String verificationCode) {
        if ((seen & 3) != 3) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, ValidateEmailRequestSerializer.INSTANCE.getDescriptor());
        }
        this.email = email;
        this.verificationCode = verificationCode;
    }
}
