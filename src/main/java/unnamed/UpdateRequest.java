package unnamed;

/** Request body {"current_version", "device_id"} of an update check. */
public final class UpdateRequest {
    public final String currentVersion;
    public final String deviceId;

    public UpdateRequest(String currentVersion, String deviceId) {
        this.currentVersion = currentVersion;
        this.deviceId = deviceId;
    }

    /** The serializer's constructor: both fields are required (seen = 3). */
    public UpdateRequest(int seen, String currentVersion, String deviceId) {
        if ((seen & 3) != 3) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, UpdateRequestSerializer.INSTANCE.getDescriptor());
        }
        this.currentVersion = currentVersion;
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UpdateRequest && java.util.Objects.equals(currentVersion, ((UpdateRequest) other).currentVersion)
                && java.util.Objects.equals(deviceId, ((UpdateRequest) other).deviceId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(currentVersion, deviceId);
    }

    @Override
    public String toString() {
        return "UpdateRequest(currentVersion=" + currentVersion + ", deviceId=" + deviceId + ")";
    }
}
