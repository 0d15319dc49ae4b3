package unnamed;

/**
 * Body of subscriptions/verify-email (send a verification code): VerificationRequest, which
 * implements this type; Companion is that model's companion, for the converter's lookup.
 */
public interface VerifyEmailRequest {
    r21 Companion = VerificationRequest.Companion;
}
