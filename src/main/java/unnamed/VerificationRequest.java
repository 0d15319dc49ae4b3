/*
 * Value object holding an email and an optional verification type, with field-by-field equality
 * and a labelled toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
@Serializable
public final class VerificationRequest implements VerifyEmailRequest {

    public static final r21 Companion = new r21();

    public final String email;

    public final String verificationType;

    public VerificationRequest(String email, String verificationType) {
        // email must be non-null; verificationType may be null.
        email.getClass();
        this.email = email;
        this.verificationType = verificationType;
    }

    /**
     * flag is a bit mask. Bit 0 must be set, or ai1.$c_ is called with q21.b's e() and the
     * constructor throws. Bit 1 decides whether vitationType is kept: flag 1 leaves
     * verificationType null, while flag 3 keeps it.
     */
    public VerificationRequest(int flag, String email, String vitationType) {
        if (1 != (flag & 1)) {
            PluginExceptionsKt.throwMissingFieldException(flag, 1, q21.b.e());
            throw null;
        }
        this.email = email;
        if ((flag & 2) == 0) {
            this.verificationType = null;
        } else {
            this.verificationType = vitationType;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerificationRequest)) {
            return false;
        }
        VerificationRequest that = (VerificationRequest) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(email, that.email)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(verificationType, that.verificationType)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals: the email's hash times 31, plus the type's hash, or 0 for a null type.
        int result = email.hashCode() * 31;
        String vt = verificationType;
        result += (vt == null ? 0 : vt.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        String s = email;
        String s_2 = verificationType;
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("FlymeVerificationRequest(email=").append(s);
        stringbuilder.append(", verificationType=").append(s_2);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
}
