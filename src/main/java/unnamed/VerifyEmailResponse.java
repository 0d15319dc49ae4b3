/*
 * Holds the verify-email answer and its serializer: an anonymous ModelSerializer over "success"
 * and "message" builds and reads the response, and Holder.serializer hands out that one shared
 * instance through Companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Answer of subscriptions/verify-email (a code was sent): {"success", "message"?}. */
public final class VerifyEmailResponse {
    public static final Holder Companion = new Holder();
    static final ModelSerializer SERIALIZER = new ModelSerializer("com.quavolin.fusionupdater.data.remote.api.VerifyEmailResponse",
            new String[]{"success", "message"}, new KSerializer[]{ModelSerializer.bool(), ModelSerializer.string()}, new boolean[]{false, true}) {
        @Override
        protected Object[] defaults() {
            // Defaults follow element order: success false and message null, so an absent message
            // stays null.
            return new Object[]{Boolean.FALSE, null};
        }

        @Override
        protected Object create(Object[] v) {
            // v[0] is unboxed to boolean, so it must hold a Boolean here; the FALSE default
            // supplies one.
            return new VerifyEmailResponse((Boolean) v[0], (String) v[1]);
        }

        @Override
        protected Object[] values(Object model) {
            VerifyEmailResponse r = (VerifyEmailResponse) model;
            // The order must match the names array: success, then message.
            return new Object[]{r.success, r.message};
        }
    };

    public final boolean success;
    public final String message;

    public VerifyEmailResponse(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public final boolean getSuccess() {
        return success;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "VerifyEmailResponse(success=" + success + ", message=" + message + ")";
    }

    public static final class Holder {
        public final EntitySerializer serializer() {
            return SERIALIZER;
        }
    }
}
