// Body of subscriptions/subscribe-device (both brands): one device (device_name) or several (device_names) of an
// email, with email notifications on or off. JSON: SubscribeDeviceRequestSerializer.
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class SubscribeDeviceRequest {
    public static final SubscribeDeviceRequestCompanion Companion = new SubscribeDeviceRequestCompanion();
    /** Child serializers by element index: 1 = device_names (a string list, DefaultValueFactory kind 20). */
    public static final Lazy[] childSerializers = {null,
            PairUtils.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory((byte) 20)), null, null};

    public final String deviceName;
    public final List deviceNames;
    public final String email;
    public final Boolean enableNotifications;

    /** seen: bit i marks element i as given (0 device_name, 1 device_names, 2 email, 3 enable_notifications). */
    public SubscribeDeviceRequest(int seen, String deviceName, List deviceNames, String email, Boolean enableNotifications) {
        if ((seen & 4) == 0 || email == null) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 4,
                    SubscribeDeviceRequestSerializer.INSTANCE.getDescriptor());
        }
        this.deviceName = (seen & 1) != 0 ? deviceName : null;
        this.deviceNames = (seen & 2) != 0 ? deviceNames : null;
        this.email = email;
        this.enableNotifications = (seen & 8) != 0 ? enableNotifications : null;
    }

    public static final class SubscribeDeviceRequestCompanion {
        public Serializer serializer() {
            return SubscribeDeviceRequestSerializer.INSTANCE;
        }
    }
}
