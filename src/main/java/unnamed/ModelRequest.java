/*
 * Models the one-field JSON body holding an email and serializes it through a ModelSerializer
 * subclass. Decoding starts from defaults(), a single null slot, and fills it from the "email"
 * element. Because no optional flags are passed, the element is required, so a body without it
 * throws before create runs. Encoding reads the field back through values, and
 * Companion.serializer hands out this same instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Body {"email"} of the requests that only name the account (subscriptions/get, unsubscribe-all-devices). */
public class ModelRequest {
    public static final ModelRequestCompanion Companion = new ModelRequestCompanion();
    /**
     * The serial name given here, not the class name, is the name the descriptor carries.
     */
    static final ModelSerializer SERIALIZER = new ModelSerializer("com.quavolin.fusionupdater.data.remote.api.EmailRequest",
            new String[]{"email"}, new KSerializer[]{ModelSerializer.string()}, null) {
        @Override
        protected Object[] defaults() {
            return new Object[1];
        }

        @Override
        protected Object create(Object[] v) {
            return new ModelRequest((String) v[0]);
        }

        @Override
        protected Object[] values(Object model) {
            return new Object[]{((ModelRequest) model).email};
        }
    };

    public final String email;

    public ModelRequest(String email) {
        this.email = email;
    }

    public final String getEmail() {
        return email;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelRequest && java.util.Objects.equals(email, ((ModelRequest) other).email);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(email);
    }

    @Override
    public String toString() {
        // toString prints the serial class's short name rather than ModelRequest.
        return "EmailRequest(email=" + email + ")";
    }

    public static final class ModelRequestCompanion {
        public final EntitySerializer serializer() {
            return SERIALIZER;
        }
    }
}
