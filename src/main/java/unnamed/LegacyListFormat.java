package unnamed;

import kotlinx.serialization.json.JsonArray;

/** The stored form of an older version's download list: a JSON array of task objects. */
public final class LegacyListFormat {
    public static final Serializer SERIALIZER = new SerializerAdapter(JsonArray.Companion.serializer());

    private LegacyListFormat() {
    }
}
