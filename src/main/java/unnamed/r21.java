package unnamed;

/** Companion of VerificationRequest: hands out its serializer. */
public final class r21 {
    public final EntitySerializer serializer() {
        return VerificationRequestSerializer.INSTANCE;
    }
}
