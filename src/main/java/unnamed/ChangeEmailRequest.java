/*
 * Holds the three strings sent to change an account's email, and serializes them through a
 * ModelSerializer whose names, element serializers, defaults, create and values all follow one
 * order: token, new_email, verification_code.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Body of subscriptions/change-email: {"token" (the session of the current email), "new_email", "verification_code"}. */
public final class ChangeEmailRequest {
    public static final Holder Companion = new Holder();
    static final ModelSerializer SERIALIZER = new ModelSerializer("com.quavolin.fusionupdater.data.remote.api.ChangeEmailRequest",
            new String[]{"token", "new_email", "verification_code"},
            new KSerializer[]{ModelSerializer.string(), ModelSerializer.string(), ModelSerializer.string()}, null) {
        @Override
        protected Object[] defaults() {
            // One slot per field, each null.
            return new Object[3];
        }

        @Override
        protected Object create(Object[] v) {
            // Indices follow the names array (0 token, 1 new_email, 2 verification_code);
            // reordering either side breaks decoding.
            return new ChangeEmailRequest((String) v[0], (String) v[1], (String) v[2]);
        }

        @Override
        protected Object[] values(Object model) {
            ChangeEmailRequest r = (ChangeEmailRequest) model;
            // Keeps create's order so each value is written under its own name.
            return new Object[]{r.token, r.newEmail, r.verificationCode};
        }
    };

    public final String token;
    public final String newEmail;
    public final String verificationCode;

    public ChangeEmailRequest(String token, String newEmail, String verificationCode) {
        this.token = token;
        this.newEmail = newEmail;
        this.verificationCode = verificationCode;
    }

    @Override
    public String toString() {
        // Shows only the new address; the token and code are left out.
        return "ChangeEmailRequest(newEmail=" + newEmail + ")";
    }

    public static final class Holder {
        public final EntitySerializer serializer() {
            return SERIALIZER;
        }
    }
}
