/*
 * Request value holding an email and a verification code, with equals, hashCode and toString built
 * from both fields. The two-string constructor assigns the fields directly; the mask constructor
 * first checks a presence mask and throws a missing-field exception, described by the
 * UnsubscribeAllRequestSerializer descriptor, if either field is absent.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
@WithAnnotation
public final class UnsubscribeAllRequest2 {
    public static final SettingsSerializerAccessor Companion = new SettingsSerializerAccessor();
    public final String email;
    public final String verificationCode;

    public UnsubscribeAllRequest2(String email, String str) {
        this.email = email;
        this.verificationCode = str;
    }

    public UnsubscribeAllRequest2(int i, String str, String str2) {
        // Both low bits must be set, one for each field. Example: i = 1 gives 1 & 3 = 1, which is
        // not 3, so the exception is thrown.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, UnsubscribeAllRequestSerializer.INSTANCE.getDescriptor());
            // Makes the constructor end abruptly even if the call above returns, so no field is
            // ever assigned on a bad mask.
            throw null;
        }
        this.email = str;
        this.verificationCode = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnsubscribeAllRequest2)) {
            return false;
        }
        UnsubscribeAllRequest2 unsubscribeAllRequest2 = (UnsubscribeAllRequest2) other;
        if (!Objects2.equal((Object) this.email, (Object) unsubscribeAllRequest2.email)) {
            return false;
        }
        return Objects2.equal((Object) this.verificationCode, (Object) unsubscribeAllRequest2.verificationCode);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computed as 31 times the email hash plus the verification code hash, so two objects that
        // are equal by both fields get the same hash.
        return this.verificationCode.hashCode() + (this.email.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ColorOSUnsubscribeAllRequest(email=");
        sb.append(this.email);
        sb.append(", verificationCode=");
        sb.append(this.verificationCode);
        sb.append(")");
        return sb.toString();
    }
}
