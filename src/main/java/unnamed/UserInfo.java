/*
 * Wraps a server answer as a typed data value plus an optional message. The nested Holder builds a
 * ModelSerializer for any data serializer, and that serializer reads and writes the two values
 * through index-matched arrays: slot 0 is data and slot 1 is message. getBody returns the same
 * value as getData.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The server's answer envelope {"data": T, "message"?}: data is the result proper. body is data
 * under the name some callers read it by.
 */
public final class UserInfo<T> {
    public static final Holder Companion = new Holder();

    public final T data;
    public final String message;

    public UserInfo(T data, String message) {
        this.data = data;
        this.message = message;
    }

    public final T getData() {
        return data;
    }

    public final T getBody() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ApiResponse(data=" + data + ", message=" + message + ")";
    }

    public static final class Holder {
        /** The envelope's serializer for data of dataSerializer's type. */
        public final EntitySerializer serializer(KSerializer dataSerializer) {
            // The names, serializers and flags arrays correspond by index. Slot 1 uses the string
            // serializer because message is a String.
            return new ModelSerializer("com.quavolin.fusionupdater.data.remote.api.ApiResponse", new String[]{"data", "message"},
                    new KSerializer[]{dataSerializer, ModelSerializer.string()}, new boolean[]{false, true}) {
                @Override
                protected Object[] defaults() {
                    // Both slots start as null until decoded values fill them.
                    return new Object[2];
                }

                @Override
                protected Object create(Object[] v) {
                    // Slot order must match the names array: data comes first and is passed
                    // uncast, and message comes second.
                    return new UserInfo<Object>(v[0], (String) v[1]);
                }

                @Override
                protected Object[] values(Object model) {
                    UserInfo<?> info = (UserInfo<?>) model;
                    // This writes the two values in the same order that create reads them back, so
                    // a round trip keeps each value in its field.
                    return new Object[]{info.data, info.message};
                }
            };
        }
    }
}
