/*
 * Shared JSON entry point holding a configuration, a serializers module and an encoder cache.
 * decodeFromElement picks a tree decoder by element kind. decodeFromString runs a StringDecoder
 * over a TokenReader and then insists on end of input. encodeToString borrows a char array from a
 * process-wide pool, writes compact or pretty output, and releases the buffer whether it succeeds
 * or throws. decode and encode only forward to these.
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlin.collections.ArrayDeque;
import kotlinx.serialization.descriptors.SerialDescriptor;
public abstract class JsonFormat {
    public static final DefaultJsonFormat DEFAULT;
    public final JsonSettings configuration;
    public final ProtocolConverter module;
    public final TranslatableLayer encoderCache;

    static {
        JsonSettings settings = new JsonSettings(false, false, false, false, true, "    ", false, "type", true,
                DiscriminatorMode.POLYMORPHIC, true);
        DEFAULT = new DefaultJsonFormat(settings, AppState.defaultModule);
    }

    public JsonFormat(JsonSettings conf, ProtocolConverter sm) {
        this.configuration = conf;
        this.module = sm;
        // Each format builds its own encoderCache, so instances do not share it.
        this.encoderCache = new TranslatableLayer((byte) 20);
    }

    public final Object decodeFromElement(Serializer deserializer, JsonElement element) {
        deserializer.getClass();
        element.getClass();
        TreeDecoder decoderForVersion;
        // Objects, arrays and primitives get different decoders. JsonNull is a JsonPrimitive, so
        // the cast below holds for it too; any other subtype is reported through noWhenBranch and
        // null is returned.
        if (element instanceof JsonObject) {
            decoderForVersion = new ObjectTreeDecoder(this, (JsonObject) element, null, 12);
        } else if (element instanceof JsonArray) {
            decoderForVersion = new TreeDecoder(this, (JsonArray) element);
        } else if (element instanceof JsonLiteral || element.equals(JsonNull.INSTANCE)) {
            decoderForVersion = new PrimitiveTreeDecoder(this, (JsonPrimitive) element, null);
        } else {
            Logger2.noWhenBranch();
            return null;
        }

        return decoderForVersion.decode(deserializer);
    }

    public final Object decodeFromString(Serializer deserializer, String string) {
        deserializer.getClass();
        string.getClass();
        TokenReader lexer = ReaderFactory.create(this, string);
        SerialDescriptor descriptor = deserializer.getDescriptor();
        EncodingMode mode = EncodingMode.OBJ;
        // Decoding starts in OBJ mode with the deserializer's own descriptor, so the top-level
        // value is fully read before the trailing-token check.
        Object result = new StringDecoder(this, mode, lexer, descriptor, null).decode(deserializer);
        // Token 10 marks the end of the input.
        if (lexer.nextToken() != 10) {
            // The message quotes the source character just before lexer.position.
            TokenReader.fail(
                    lexer,
                    "Expected EOF after parsing, but had " +
                            ((String) lexer.source).charAt(lexer.position - 1) +
                            " instead",
                    0,
                    null,
                    6);
            throw null;
        }
        return result;
    }

    public final String encodeToString(Serializer serializer, Object value) {
        serializer.getClass();
        TextBuffer buffer = new TextBuffer((byte) 3);
        CharArrayCache cache = CharArrayCache.shared;
        char[] chars;
        // The lock is on the shared cache because every call here takes arrays from the same pool.
        // Removing from the back and subtracting the array's length from totalSize keeps the pool
        // and its size count in step.
        synchronized (cache) {
            ArrayDeque pool = cache.pool;
            boolean empty = pool.isEmpty();
            chars = null;
            char[] pooled = (char[]) (empty ? null : pool.removeLast());
            if (pooled != null) {
                cache.totalSize -= pooled.length;
                chars = pooled;
            }
        }

        // With an empty pool, a fresh 128-char array is used.
        buffer.array = chars == null ? new char[128] : chars;

        try {
            EncodingMode mode = EncodingMode.OBJ;
            // One encoder slot per EncodingMode value.
            ElementEncoder[] encoders = new ElementEncoder[EncodingMode.entries.size()];
            CharWriter writer = this.configuration.prettyPrint
                    ? new PrettyCharWriter(buffer, this)
                    : new CharWriter(buffer);

            new StreamingEncoder(writer, this, mode, encoders).encode(serializer, value);
            // The result string is built before release runs in finally, which happens whether
            // encoding returns or throws.
            return buffer.toString();
        } finally {
            buffer.release();
        }
    }

    /** decodeFromString under the name the session store uses. */
    public final Object decode(Serializer deserializer, String string) {
        return decodeFromString(deserializer, string);
    }

    /** encodeToString under the name the session store uses. */
    public final String encode(Serializer serializer, Object value) {
        return encodeToString(serializer, value);
    }
    /** The format's descriptor schema cache: descriptor -> (cache key -> value), e.g. the alternative-names map of
     * ComposeUtils.indexOfElement. */
    public final RenderScope schemaCache = new RenderScope(new java.util.concurrent.ConcurrentHashMap<>(16));
}
