/*
 * Request value carrying a device model and an email, with deviceName always holding the same
 * string as deviceModel. equals, hashCode and toString use only deviceModel and email. This stays
 * consistent because deviceName never differs from deviceModel.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
@WithAnnotation
public final class UnsubscribeDeviceRequest {

    public static final UnsubscribeDeviceRequestCompanion Companion = new UnsubscribeDeviceRequestCompanion();
    public final String deviceModel;
    /** deviceModel under the name the serializer writes it as (device_name). */
    public final String deviceName;

    public final String email;

    /**
     * Deserialization constructor. Bits 0 and 1 of seen0 mark deviceModel and email as present.
     * For example, seen0 = 1 gives 1 & 3 = 1, which is not 3, so the missing-field error is
     * thrown.
     */
    public UnsubscribeDeviceRequest(int seen0, String deviceModel, String email) {
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, UnsubscribeDeviceRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.deviceModel = deviceModel;
            this.deviceName = deviceModel;
            this.email = email;
        }
    }

    public UnsubscribeDeviceRequest(String deviceModel, String email) {
        // Both arguments are dereferenced so a null fails here instead of later in hashCode.
        deviceModel.getClass();
        email.getClass();
        this.deviceModel = deviceModel;
        this.deviceName = deviceModel;
        this.email = email;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnsubscribeDeviceRequest)) {
            return false;
        } else if (!Objects2.equals(this.deviceModel, ((UnsubscribeDeviceRequest)other).deviceModel)) {
            return false;
        } else {
            return Objects2.equals(this.email, ((UnsubscribeDeviceRequest)other).email);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.deviceModel.hashCode() * 31;
        return this.email.hashCode() + result;
    }

    @Override
    public final String toString() {
        return Hashing.concat("ColorOSUnsubscribeDeviceRequest(deviceModel=", this.deviceModel, ", email=", this.email, ")");
    }
}
