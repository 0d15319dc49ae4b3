package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonElement;

/** Decodes a value from a parsed JSON element; the format's kotlinx Json does the decoding. */
public class TreeDecoder {
    public final JsonFormat format;
    public final JsonElement element;

    public TreeDecoder(JsonFormat format, JsonElement element) {
        this.format = format;
        this.element = element;
    }

    public Object decode(DeserializationStrategy deserializer) {
        return format.configuration.json().decodeFromJsonElement(deserializer, element);
    }
}
