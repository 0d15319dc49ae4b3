/*
 * Holds one JSON text with the engine to decode it, and decode runs whatever deserializer it is
 * given over that text.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;

/** Decodes one JSON text with a deserializer: the JSON engine given, or kotlinx's default one. */
public final class SessionDecoder {
    public final Object json;
    public final Object mode;
    public final String text;
    public final SerialDescriptor descriptor;

    public SessionDecoder(Object json, Object mode, String text, SerialDescriptor descriptor) {
        this.json = json;
        this.mode = mode;
        this.text = text;
        this.descriptor = descriptor;
    }

    public final Object decode(Object deserializer) {
        // Any json value that is not a Json instance, null included, falls back to Json.Default.
        Json engine = json instanceof Json ? (Json) json : Json.Default;
        return engine.decodeFromString((DeserializationStrategy) deserializer, text);
    }
}
