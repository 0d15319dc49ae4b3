/*
 * Maps the subscribe-all request to and from its JSON fields: names, element serializers and
 * optional flags go to the ModelSerializer base, and the overrides build and take apart the model.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Serializer of ColorOSSubscribeAllRequest: {"email", "enable_notifications" (optional)}. */
public final class SubscribeAllRequestSerializer extends ModelSerializer {
    public static final SubscribeAllRequestSerializer INSTANCE = new SubscribeAllRequestSerializer();

    private SubscribeAllRequestSerializer() {
        // Only enable_notifications is flagged optional; email is required.
        super("com.quavolin.fusionupdater.data.remote.api.ColorOSSubscribeAllRequest", new String[]{"email", "enable_notifications"},
                new KSerializer[]{string(), bool()}, new boolean[]{false, true});
    }

    @Override
    protected Object[] defaults() {
        return new Object[2];
    }

    @Override
    protected Object create(Object[] v) {
        // Bit 1 marks email and bit 2 marks a given notifications value: true gives 3, an absent
        // null gives 1.
        return new ColorOSSubscribeAllRequest(v[1] != null ? 3 : 1, (String) v[0], (Boolean) v[1]);
    }

    @Override
    protected Object[] values(Object model) {
        ColorOSSubscribeAllRequest request = (ColorOSSubscribeAllRequest) model;
        return new Object[]{request.email, request.enableNotifications};
    }
}
