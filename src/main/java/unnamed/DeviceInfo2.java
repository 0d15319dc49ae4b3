/*
 * Holds one subscribed device as an immutable value that compares field by field, and is built
 * either directly or by the serializer, which checks that all three fields were read. The three
 * key getters all return deviceModel, so two entries with the same model give the same key even
 * when their names or emails differ.
 */
package unnamed;

/**
 * One subscribed device as subscriptions/get answers it: {"device_name", "device_model",
 * "email"}. The lists key it by the model (modelKey / modelCode / deviceId).
 */
public final class DeviceInfo2 {
    public static final Companion Companion = new Companion();

    public final String deviceName;
    public final String deviceModel;
    public final String email;

    public DeviceInfo2(String deviceName, String deviceModel, String email) {
        this.deviceName = deviceName;
        this.deviceModel = deviceModel;
        this.email = email;
    }

    /** The serializer's constructor: all three fields are required (seen = 7). */
    public DeviceInfo2(int seen, String deviceName, String deviceModel, String email) {
        this(deviceName, deviceModel, email);
        // seen is a bit mask of the fields read; unless all three low bits are set the call throws
        // a missing-field exception, for example seen 3 gives 3 & 7 = 3, not 7.
        if ((seen & 7) != 7) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 7, SubscriptionResponseSerializer.INSTANCE.getDescriptor());
        }
    }

    public final String getModelKey() {
        return deviceModel;
    }

    public final String getModelCode() {
        return deviceModel;
    }

    public final String getDeviceId() {
        return deviceModel;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DeviceInfo2)) {
            return false;
        }
        DeviceInfo2 that = (DeviceInfo2) other;
        // Objects.equals lets null fields match null, so equality covers all three values, email
        // included.
        return java.util.Objects.equals(deviceName, that.deviceName) && java.util.Objects.equals(deviceModel, that.deviceModel)
                && java.util.Objects.equals(email, that.email);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps hashing consistent with
        // equality.
        return java.util.Objects.hash(deviceName, deviceModel, email);
    }

    @Override
    public String toString() {
        // The text names the type SubscriptionResponse, matching the serializer that Companion
        // returns.
        return "SubscriptionResponse(deviceName=" + deviceName + ", deviceModel=" + deviceModel + ", email=" + email + ")";
    }

    public static final class Companion {
        public final EntitySerializer serializer() {
            return SubscriptionResponseSerializer.INSTANCE;
        }
    }
}
