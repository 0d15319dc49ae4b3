package unnamed;

/** Companion of EmailVerifyRequest (validate-email body): hands out its serializer. */
public final class EmailRequestCompanion {
    public final EntitySerializer serializer() {
        return ValidateEmailRequestSerializer.INSTANCE;
    }
}
