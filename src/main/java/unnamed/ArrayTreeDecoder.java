package unnamed;

import kotlinx.serialization.json.JsonArray;

/** Tree decoder for a JSON array. */
public final class ArrayTreeDecoder extends TreeDecoder {
    public ArrayTreeDecoder(JsonFormat format, JsonArray value) {
        super(format, value);
    }
}
