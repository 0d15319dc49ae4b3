/*
 * Builds converters that turn JSON response bodies into model objects and model objects into JSON
 * request bodies. Each converter resolves its Serializer from the declared Java type once, through
 * serializerFor, when it is created. It then runs the JsonFormat held by the serializer field on
 * every body. serializerFor walks the type recursively. A wildcard goes to its bound, String maps
 * directly, and list or set types become a CollectionAdapter around the element's serializer.
 * Other generic and plain classes go through a reflective Companion.serializer lookup.
 */
package unnamed;

import java.util.ArrayList;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * JSON converters for service calls through the app's serialization: response bodies are decoded
 * and request objects encoded with the JSON format that serializer wraps, using each model's
 * Companion.serializer(). Request bodies get contentType.
 */
public final class SerializationConverterFactory extends ConverterFactory {
    public final ContentType contentType;
    public final StringSerializer serializer;

    public SerializationConverterFactory(ContentType contentType, StringSerializer serializer) {
        this.contentType = contentType;
        this.serializer = serializer;
    }

    @Override
    public ValueConverter responseBodyConverter(Type type, Annotation[] annotations, UpdateClient client) {
        // Resolving here means an unsupported type throws IllegalArgumentException when the
        // converter is requested, not on the first response.
        final Serializer loader = serializerFor(type);
        return value -> {
            ContentTypes body = (ContentTypes) value;
            // The whole body is read into a String before decoding starts.
            String text = body.string();
            return ((JsonFormat) serializer.format).decodeFromString(loader, text);
        };
    }

    @Override
    public ValueConverter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, UpdateClient client) {
        final Serializer saver = serializerFor(type);
        // The encoded JSON text is wrapped in a body tagged with the factory's contentType.
        return value -> BodyWriter.create(((JsonFormat) serializer.format).encodeToString(saver, value), contentType);
    }

    /** Finds the serializer for type: String, lists and sets, or the class's Companion.serializer(...). */
    public static Serializer serializerFor(Type type) {
        if (type instanceof WildcardType) {
            WildcardType wildcard = (WildcardType) type;
            // A lower bound, as in ? super Item, wins; otherwise the first upper bound is used.
            // For a bare ? that bound is Object, whose Companion lookup then fails.
            return serializerFor(wildcard.getLowerBounds().length > 0 ? wildcard.getLowerBounds()[0] : wildcard.getUpperBounds()[0]);
        }
        if (type == String.class) {
            return (Serializer) (Object) StringSerializer.INSTANCE;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class raw = (Class) parameterized.getRawType();
            Type[] arguments = parameterized.getActualTypeArguments();
            // Example: List<Item> yields CollectionAdapter(serializerFor(Item), 0); the set types
            // on the next check use kind 1 instead.
            if (raw == List.class || raw == Collection.class || raw == java.util.ArrayList.class) {
                return (Serializer) (Object) new CollectionAdapter(serializerFor(arguments[0]), (byte) 0);
            }
            if (raw == Set.class || raw == java.util.LinkedHashSet.class || raw == java.util.HashSet.class) {
                return (Serializer) (Object) new CollectionAdapter(serializerFor(arguments[0]), (byte) 1);
            }
            // Other generic classes, such as Page<Item>, get one serializer per type argument,
            // resolved recursively, in declaration order.
            Serializer[] argumentSerializers = new Serializer[arguments.length];
            for (int i = 0; i < arguments.length; i++) {
                argumentSerializers[i] = serializerFor(arguments[i]);
            }
            return companionSerializer(raw, argumentSerializers);
        }
        // Arrays, type variables and any other non-Class type have no serializer.
        if (type instanceof GenericArrayType || !(type instanceof Class)) {
            throw new IllegalArgumentException("No serializer for " + type);
        }
        return companionSerializer((Class) type, new Serializer[0]);
    }

    private static Serializer companionSerializer(Class type, Serializer[] arguments) {
        try {
            // Reads the public static Companion field; a class without one raises
            // NoSuchFieldException, reported as IllegalArgumentException below.
            Field companionField = type.getField("Companion");
            Object companion = companionField.get(null);
            for (Method method : companionField.getType().getMethods()) {
                // Methods are matched only by name and parameter count, and the first match the
                // reflection order yields is invoked with the argument serializers.
                if (method.getName().equals("serializer") && method.getParameterCount() == arguments.length) {
                    return (Serializer) method.invoke(companion, (Object[]) arguments);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No serializer for " + type.getName(), e);
        }
        // Reached when Companion exists but none of its serializer methods takes that many
        // arguments.
        throw new IllegalArgumentException("No serializer for " + type.getName());
    }
}
