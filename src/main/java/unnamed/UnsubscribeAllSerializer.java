// Serializer of UnsubscribeAllRequest: {"email", "verification_code"}, both required.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UnsubscribeAllSerializer extends ModelSerializer {
    /**
     * Shared instance; the package-private constructor lets code in this package build others.
     */
    public static final UnsubscribeAllSerializer instance = new UnsubscribeAllSerializer();

    UnsubscribeAllSerializer() {
        super("com.quavolin.fusionupdater.data.remote.api.UnsubscribeAllRequest", new String[]{"email", "verification_code"},
                new KSerializer[]{string(), string()}, null);
    }

    @Override
    protected Object[] defaults() {
        // Two null slots, indexed like the names array: slot 0 for email, slot 1 for
        // verification_code.
        return new Object[2];
    }

    @Override
    protected Object create(Object[] v) {
        // The casts assume decoding put strings in both slots, in the order of the names array.
        return new UnsubscribeAllRequest(3, (String) v[0], (String) v[1]);
    }

    @Override
    protected Object[] values(Object model) {
        UnsubscribeAllRequest request = (UnsubscribeAllRequest) model;
        // Values follow the same order as the names array, so email is written first and
        // verification_code second.
        return new Object[]{request.email, request.verificationCode};
    }
}
