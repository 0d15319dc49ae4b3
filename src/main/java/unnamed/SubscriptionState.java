/*
 * Holds the answer to a subscription call and the serializer that turns it to and from JSON under
 * the five listed keys. The serializer works positionally: the key names, the per-field
 * serializers, the optional flags, defaults(), create() and values() all share one order (success,
 * message, subscribed_devices, enable_notifications, can_subscribe_all). Holder.serializer() hands
 * out that single shared instance.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

/**
 * The result of a subscription call: {"success", "message"?, "subscribed_devices"?,
 * "enable_notifications"?, "can_subscribe_all"?}.
 */
public final class SubscriptionState {
    public static final Holder Companion = new Holder();
    static final ModelSerializer SERIALIZER = new ModelSerializer("com.quavolin.fusionupdater.data.remote.api.SubscriptionResult",
            new String[]{"success", "message", "subscribed_devices", "enable_notifications", "can_subscribe_all"},
            new KSerializer[]{ModelSerializer.bool(), ModelSerializer.string(), ModelSerializer.listOf(ModelSerializer.string()),
                    ModelSerializer.bool(), ModelSerializer.bool()},
            new boolean[]{false, true, true, true, true}) {
        @Override
        protected Object[] defaults() {
            // One fallback per key, in key order: false for success, null for message, an empty
            // list for devices and false for both flags.
            return new Object[]{Boolean.FALSE, null, java.util.Collections.emptyList(), Boolean.FALSE, Boolean.FALSE};
        }

        @Override
        protected Object create(Object[] v) {
            // Each index maps to the key at that position, so reordering the names array without
            // these casts breaks them.
            return new SubscriptionState((Boolean) v[0], (String) v[1], (List<String>) v[2], (Boolean) v[3], (Boolean) v[4]);
        }

        @Override
        protected Object[] values(Object model) {
            SubscriptionState s = (SubscriptionState) model;
            // This must mirror create(), so that create(values(s)) rebuilds the same five fields.
            return new Object[]{s.success, s.message, s.subscribedDevices, s.enableNotifications, s.canSubscribeAll};
        }
    };

    public final boolean success;
    public final String message;
    public final List<String> subscribedDevices;
    public final boolean enableNotifications;
    public final boolean canSubscribeAll;

    public SubscriptionState(boolean success, String message, List<String> subscribedDevices, boolean enableNotifications, boolean canSubscribeAll) {
        this.success = success;
        this.message = message;
        // A null list from any caller becomes an empty list, so subscribedDevices is never null.
        this.subscribedDevices = subscribedDevices != null ? subscribedDevices : java.util.Collections.emptyList();
        this.enableNotifications = enableNotifications;
        this.canSubscribeAll = canSubscribeAll;
    }

    public final boolean getSuccess() {
        return success;
    }

    public final boolean getCanSubscribeAll() {
        return canSubscribeAll;
    }

    public static final class Holder {
        public final EntitySerializer serializer() {
            return SERIALIZER;
        }
    }
}
