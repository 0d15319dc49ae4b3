/*
 * Maps VerificationRequest to and from two JSON elements through ModelSerializer's hooks: defaults
 * seeds the values, create builds the model, values lists them in element order; only
 * verification_type is flagged optional.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Serializer of VerificationRequest: {"email", "verification_type" (optional)}. */
public final class VerificationRequestSerializer extends ModelSerializer {
    public static final VerificationRequestSerializer INSTANCE = new VerificationRequestSerializer();

    private VerificationRequestSerializer() {
        super("com.quavolin.fusionupdater.data.remote.api.VerificationRequest", new String[]{"email", "verification_type"},
                new KSerializer[]{string(), string()}, new boolean[]{false, true});
    }

    @Override
    protected Object[] defaults() {
        return new Object[]{null, null};
    }

    @Override
    protected Object create(Object[] v) {
        // The seen mask is 3 when verification_type is non-null, else 1 (email only), so a null
        // type counts as absent.
        return new VerificationRequest(v[1] != null ? 3 : 1, (String) v[0], (String) v[1]);
    }

    @Override
    protected Object[] values(Object model) {
        VerificationRequest request = (VerificationRequest) model;
        return new Object[]{request.email, request.verificationType};
    }
}
