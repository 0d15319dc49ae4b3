package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

/** Tree decoder for a JSON primitive (string, number, boolean or null). */
public final class PrimitiveTreeDecoder extends TreeDecoder {
    public final String polymorphicDiscriminator;

    public PrimitiveTreeDecoder(JsonFormat format, JsonPrimitive value, String polymorphicDiscriminator) {
        super(format, value);
        this.polymorphicDiscriminator = polymorphicDiscriminator;
    }
}
