/*
 * Serializes a key/value string pair as a two-element model named key and value, and decodes it
 * into an immutable map entry; the value element carries the set flag and defaults to the empty
 * string.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;

/** Serializer of a string key/value entry: {"key", "value"}. */
public final class EntrySerializer extends ModelSerializer {
    public static final EntrySerializer INSTANCE = new EntrySerializer();

    private EntrySerializer() {
        super("com.quavolin.fusionupdater.data.model.Entry", new String[]{"key", "value"},
                new KSerializer[]{string(), string()}, new boolean[]{false, true});
    }

    @Override
    protected Object[] defaults() {
        return new Object[]{null, ""};
    }

    @Override
    protected Object create(Object[] v) {
        // Both slots are cast to String, so each must hold a string or null.
        return new AbstractMap.SimpleImmutableEntry<>((String) v[0], (String) v[1]);
    }

    @Override
    protected Object[] values(Object model) {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) model;
        // String.valueOf writes a null key as "null", while a null value stays null and is not
        // turned into "null".
        return new Object[]{String.valueOf(entry.getKey()), entry.getValue() == null ? null : String.valueOf(entry.getValue())};
    }
}
