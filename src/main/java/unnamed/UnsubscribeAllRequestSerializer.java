/*
 * Maps UnsubscribeAllRequest2 to and from a two-field record through the hooks it overrides.
 * defaults gives one empty slot per field, create builds the model from the decoded slots, and
 * values reads a model back out, all in the order of the names array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Serializer of UnsubscribeAllRequest2: {"email", "verification_code"}, both required. */
public final class UnsubscribeAllRequestSerializer extends ModelSerializer {
    public static final UnsubscribeAllRequestSerializer INSTANCE = new UnsubscribeAllRequestSerializer();

    private UnsubscribeAllRequestSerializer() {
        super("com.quavolin.fusionupdater.data.remote.api.UnsubscribeAllRequest", new String[]{"email", "verification_code"},
                new KSerializer[]{string(), string()}, null);
    }

    @Override
    protected Object[] defaults() {
        return new Object[2];
    }

    @Override
    protected Object create(Object[] v) {
        return new UnsubscribeAllRequest2(3, (String) v[0], (String) v[1]);
    }

    @Override
    protected Object[] values(Object model) {
        UnsubscribeAllRequest2 request = (UnsubscribeAllRequest2) model;
        // Index 0 must be email and index 1 verification_code, matching the names array; swapping
        // them would write each value under the other's key.
        return new Object[]{request.email, request.verificationCode};
    }
}
