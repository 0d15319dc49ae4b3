package unnamed;

/**
 * A user session as UserSessionStore keeps it (encrypted, per namespace "coloros"/"flyme"): the
 * session and refresh tokens, the verified email, the session id and the absolute expiry times in
 * epoch milliseconds. sessionToken and userId are the names AuthInterceptor and hasValidSession
 * read the token and the email under.
 */
public final class StoredSession {
    public static final SerializerProvider6 Companion = new SerializerProvider6();

    public final String token;
    public final String refreshToken;
    public final String email;
    public final String sessionId;
    public final long expiresAt;
    public final long refreshExpiresAt;
    /** The token sent as X-User-Session. */
    public final String sessionToken;
    /** The email the session was verified for. */
    public final String userId;

    public StoredSession(String token, String refreshToken, String email, String sessionId, long expiresAt, long refreshExpiresAt) {
        this.token = token;
        this.refreshToken = refreshToken;
        this.email = email;
        this.sessionId = sessionId;
        this.expiresAt = expiresAt;
        this.refreshExpiresAt = refreshExpiresAt;
        this.sessionToken = token;
        this.userId = email;
    }

    /** The serializer's constructor: seen has one bit per element read; all six are required. */
    public StoredSession(int seen, long expiresAt, long refreshExpiresAt, String token, String refreshToken, String email, String sessionId) {
        this(token, refreshToken, email, sessionId, expiresAt, refreshExpiresAt);
        if ((seen & 0x3f) != 0x3f) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0x3f, StoredSessionSerializer.INSTANCE.getDescriptor());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredSession)) {
            return false;
        }
        StoredSession that = (StoredSession) other;
        return java.util.Objects.equals(token, that.token) && java.util.Objects.equals(refreshToken, that.refreshToken)
                && java.util.Objects.equals(email, that.email) && java.util.Objects.equals(sessionId, that.sessionId)
                && expiresAt == that.expiresAt && refreshExpiresAt == that.refreshExpiresAt;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(token, refreshToken, email, sessionId, expiresAt, refreshExpiresAt);
    }

    @Override
    public String toString() {
        return "StoredSession(email=" + email + ", sessionId=" + sessionId + ", expiresAt=" + expiresAt
                + ", refreshExpiresAt=" + refreshExpiresAt + ")";
    }
}
