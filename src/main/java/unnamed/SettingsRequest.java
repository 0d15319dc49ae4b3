/*
 * Carries one email string as a request body, and equality, hash code and text form are derived
 * only from that string.
 */
package unnamed;

/** Flyme request body {"email"} (FlymeEmailRequestSerializer). */
public final class SettingsRequest {
    public final String email;

    public SettingsRequest(String email) {
        this.email = email;
    }

    /** The serializer's constructor: email is required (seen = 1). */
    public SettingsRequest(String email, int seen) {
        // Bit 0 of seen marks the email as decoded, so seen 0 gives 0 & 1 = 0 and construction
        // fails before any assignment.
        if ((seen & 1) != 1) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, FlymeEmailRequestSerializer.INSTANCE.getDescriptor());
        }
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        // Two null emails compare equal through Objects.equals.
        return other instanceof SettingsRequest && java.util.Objects.equals(email, ((SettingsRequest) other).email);
    }

    @Override
    public int hashCode() {
        // A null email hashes to 0.
        return java.util.Objects.hashCode(email);
    }

    @Override
    public String toString() {
        return "FlymeEmailRequest(email=" + email + ")";
    }
}
