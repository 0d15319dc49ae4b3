package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObject;

/** Tree decoder for a JSON object; polymorphicDiscriminator names the discriminator key, if any. */
public final class ObjectTreeDecoder extends TreeDecoder {
    public final String polymorphicDiscriminator;

    public ObjectTreeDecoder(JsonFormat format, JsonObject value, String polymorphicDiscriminator, int defaults) {
        super(format, value);
        this.polymorphicDiscriminator = polymorphicDiscriminator;
    }
}
