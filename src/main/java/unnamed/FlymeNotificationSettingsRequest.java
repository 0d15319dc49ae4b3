/*
 * A serializable request carrying an email address and a notifications on/off flag, with value
 * equality, hashing and a readable toString. One constructor is for direct use. The other takes a
 * bitmask of the fields read and rejects input missing either field.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class FlymeNotificationSettingsRequest {
    public static final Companion Companion = new Companion();
    public final String email;
    public final boolean enableNotifications;

    public FlymeNotificationSettingsRequest(String email, boolean enableNotifications) {
        this.email = email;
        this.enableNotifications = enableNotifications;
    }

    /**
     * Bit 1 is email and bit 2 is enableNotifications; seen = 3 passes, while 1 or 2 goes to
     * LayoutScheduler.throwMissingFields with the expected mask 3.
     */
    public FlymeNotificationSettingsRequest(int seen, String email, boolean enableNotifications) {
        if((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, FlymeNotificationSettingsRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.enableNotifications = enableNotifications;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof FlymeNotificationSettingsRequest)) {
            return false;
        }
        FlymeNotificationSettingsRequest that = (FlymeNotificationSettingsRequest) obj;
        if(!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        return this.enableNotifications == that.enableNotifications;
    }

    /**
     * Combines email.hashCode() * 31 with Boolean.hashCode of the flag, using the same two fields
     * that equals compares.
     */
    @Override
    public final int hashCode() {
        int i = this.email.hashCode() * 0x1F;
        return Boolean.hashCode(this.enableNotifications) + i;
    }

    @Override
    public final String toString() {
        return "FlymeNotificationSettingsRequest(email=" + this.email + ", enableNotifications=" + this.enableNotifications + ")";
    }
}
