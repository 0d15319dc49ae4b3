/*
 * Holds a session response built from decoded values: access token, its lifetime, refresh token,
 * its lifetime, email and session id. The constructor checks a bit mask of the fields that were
 * present, then stores them both in the superclass and in its own fields. equals, hashCode and
 * toString are all defined over those six fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
@WithAnnotation
public final class SessionToken extends UserSessionResponse {
    public final String token;
    public final long expiresIn;
    public final String refreshToken;
    public final long refreshExpiresIn;
    public final String email;
    public final String sessionId;

    public static final SessionTokenCompanion Companion = new SessionTokenCompanion();

    /**
     * seen carries one bit per field, bits 0–5, and 63 means all six are set. For example, seen =
     * 0x1F lacks bit 5, so 0x1F & 0x3F = 31, which is not 63, and the missing-field exception
     * reports the gap using the serializer's descriptor.
     */
    public SessionToken(int seen, long expiresIn, long refreshExpiresIn, String token, String refreshToken, String email, String sessionId) {
        // All six fields are required
        if (63 != (seen & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, SessionTokenSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        super(token, expiresIn, refreshToken, refreshExpiresIn, email, sessionId);
        this.token = token;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.refreshExpiresIn = refreshExpiresIn;
        this.email = email;
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionToken)) return false;
        SessionToken that = (SessionToken) other;
        if (!Objects2.equal(this.token, that.token)) return false;
        if (this.expiresIn != that.expiresIn) return false;
        if (!Objects2.equal(this.refreshToken, that.refreshToken)) return false;
        if (this.refreshExpiresIn != that.refreshExpiresIn) return false;
        if (!Objects2.equal(this.email, that.email)) return false;
        return Objects2.equal(this.sessionId, that.sessionId);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. token and sessionId call
        // hashCode directly, so both must be non-null here.
        int result = this.token.hashCode() * 31;
        result = Hashing.combineLong(this.expiresIn, result, 31);
        result = Hashing.combine(result, 31, this.refreshToken);
        result = Hashing.combineLong(this.refreshExpiresIn, result, 31);
        result = Hashing.combine(result, 31, this.email);
        return result + this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "UserSessionResponse(token=" + this.token
                + ", expiresIn=" + this.expiresIn
                + ", refreshToken=" + this.refreshToken
                + ", refreshExpiresIn=" + this.refreshExpiresIn
                + ", email=" + this.email
                + ", sessionId=" + this.sessionId
                + ")";
    }
}
