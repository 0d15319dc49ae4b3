package unnamed;

/** Companion of SessionToken / UserSessionResponse: hands out the model's serializer. */
public final class SessionTokenCompanion {
    public final EntitySerializer serializer() {
        return SessionTokenSerializer.INSTANCE;
    }
}
