/*
 * Immutable request value that holds a current-version string and a device id. The serializer's
 * constructor builds it. Equality, hashing and printing all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
@Serializable
public final class ColorOsUpdateRequest {
    public static final ColorOsUpdateRequestCompanion Companion = new ColorOsUpdateRequestCompanion();
    public final String currentVersion;
    public final String deviceId;

    /**
     * The low two bits of seen must both be set, so seen & 3 must equal 3; otherwise
     * throwMissingFieldException reports the gap against UpdateRequestSerializer's descriptor.
     * Example: seen 2 gives 2 & 3 = 2, so construction throws.
     */
    public ColorOsUpdateRequest(int seen, String currentVersion, String deviceId) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, UpdateRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.currentVersion = currentVersion;
            this.deviceId = deviceId;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ColorOsUpdateRequest)) {
                return false;
            } else {
                ColorOsUpdateRequest colorOsUpdateRequest = (ColorOsUpdateRequest) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentVersion, colorOsUpdateRequest.currentVersion)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deviceId, colorOsUpdateRequest.deviceId)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 31 * hash(currentVersion) + hash(deviceId), built from the same two fields that
        // equals compares.
        int h = this.currentVersion.hashCode() * 31;
        return this.deviceId.hashCode() + h;
    }

    @Override
    public final String toString() {
        return xe2.j("ColorOSUpdateRequest(currentVersion=", this.currentVersion, ", deviceId=", this.deviceId, ")");
    }
}
