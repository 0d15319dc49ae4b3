package unnamed;

/**
 * The session the server answers email validation, email change and session refresh with. The
 * model is SessionToken (its JSON form and serializer); this type carries the names the session
 * store reads: userId is the email, userName the session id, and the two TTLs are in seconds.
 */
public abstract class UserSessionResponse {
    public static final SessionTokenCompanion Companion = new SessionTokenCompanion();

    public final String token;
    public final String refreshToken;
    public final String userId;
    public final String userName;
    public final long tokenTtlSeconds;
    public final long refreshTtlSeconds;

    protected UserSessionResponse(String token, long expiresIn, String refreshToken, long refreshExpiresIn, String email, String sessionId) {
        this.token = token;
        this.refreshToken = refreshToken;
        this.userId = email;
        this.userName = sessionId;
        this.tokenTtlSeconds = expiresIn;
        this.refreshTtlSeconds = refreshExpiresIn;
    }
}
