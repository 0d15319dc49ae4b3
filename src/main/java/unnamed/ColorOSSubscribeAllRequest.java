/*
 * Holds an email and an optional notification flag as an immutable value, with field-by-field
 * equals, hashCode and toString. One constructor stores both arguments as given. The other
 * rebuilds an instance from a bit mask of the fields present; it requires the email and defaults
 * the flag to null.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
/**
 * 订阅所有通知请求
 */
@WithAnnotation
public final class ColorOSSubscribeAllRequest implements SubscribeAllRequest {
    public static final SubscribeAllRequestCompanion Companion = new SubscribeAllRequestCompanion();

    /** 邮箱地址 */
    public final String email;

    /** 是否启用通知 */
    public final Boolean enableNotifications;

    public ColorOSSubscribeAllRequest(String email, Boolean enableNotifications) {
        this.email = email;
        this.enableNotifications = enableNotifications;
    }

    public ColorOSSubscribeAllRequest(int seenMask, String email, Boolean enableNotifications) {
        // Bit value 1 marks email as present and 2 marks the flag. Mask 3 sets both and mask 1
        // leaves the flag null. Any mask lacking bit 1, such as 2, goes to
        // throwMissingFieldException with the serializer's descriptor.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, SubscribeAllRequestSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.email = email;
        if ((seenMask & 2) == 0) {
            this.enableNotifications = null;
            return;
        }
        this.enableNotifications = enableNotifications;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorOSSubscribeAllRequest)) {
            return false;
        }
        ColorOSSubscribeAllRequest other = (ColorOSSubscribeAllRequest) o;
        if (!Objects2.equal(email, other.email)) {
            return false;
        }
        if (!Objects2.equal(enableNotifications, other.enableNotifications)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Email is dereferenced here, so an instance built with a null email throws
        // NullPointerException from hashCode; a null flag simply adds 0.
        int result = email.hashCode() * 31;
        Boolean enableNotifications = this.enableNotifications;
        return result + (enableNotifications == null ? 0 : enableNotifications.hashCode());
    }

    @Override
    public final String toString() {
        return "ColorOSSubscribeAllRequest(email=" + email + ", enableNotifications=" + enableNotifications + ")";
    }
}
