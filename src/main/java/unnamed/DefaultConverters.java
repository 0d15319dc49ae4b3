/*
 * Picks a converter by the exact requested type: a ContentTypes body is copied into memory, a Void
 * or Unit result closes the body and yields null or Unit, and a BodyWriter request body passes
 * through unchanged.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * The built-in converters tried before any other: response bodies read as ContentTypes (buffered),
 * Void and Unit results (body discarded), and request bodies already given as a BodyWriter.
 */
public final class DefaultConverters extends ConverterFactory {
    public final byte kind;

    public DefaultConverters(byte kind) {
        this.kind = kind;
    }

    @Override
    public ValueConverter responseBodyConverter(Type type, Annotation[] annotations, UpdateClient client) {
        if (type == ContentTypes.class) {
            return value -> {
                ContentTypes body = (ContentTypes) value;
                // Reading all bytes first lets the returned body keep its content type and exact
                // length after the original is consumed.
                byte[] bytes = body.bytes();
                Buffer2 buffer = new Buffer2();
                buffer.write(bytes);
                return new ResponseBodyImpl(body.contentType(), bytes.length, buffer);
            };
        }
        if (type == Void.class) {
            return value -> {
                ((ContentTypes) value).close();
                return null;
            };
        }
        if (type == kotlin.Unit.class) {
            return value -> {
                ((ContentTypes) value).close();
                return kotlin.Unit.INSTANCE;
            };
        }
        // Any other response type gets null: this factory has no converter for it.
        return null;
    }

    @Override
    public ValueConverter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, UpdateClient client) {
        // Only plain class types qualify, so a parameterized type gets null.
        if (type instanceof Class && BodyWriter.class.isAssignableFrom((Class) type)) {
            return value -> value;
        }
        return null;
    }
}
