// VerificationRequest's generated serializer under its obfuscated name: b is the one instance, e() its
// descriptor; hands on to VerificationRequestSerializer.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class q21 {
    public static final q21 b = new q21();

    private q21() {
    }

    public SerialDescriptor e() {
        return VerificationRequestSerializer.INSTANCE.getDescriptor();
    }
}
