// The stored preferences file (datastore's PreferencesProto.PreferenceMap): preference name -> value, in
// file order. Parsing and encoding hand on to the datastore library.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferencesProto extends LiteMessage {
    /**
     * Insertion order is kept, so toLibrary adds entries in the order they were put, parsed ones
     * first.
     */
    private final LinkedHashMap<String, PrefProto> preferences = new LinkedHashMap<>();

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PreferencesProto());
    }

    /** Reads a whole preferences file; a malformed one throws InvalidProtoException. */
    public static PreferencesProto parseFrom(InputStream input) throws IOException {
        androidx.datastore.preferences.PreferencesProto.PreferenceMap map;
        try {
            map = androidx.datastore.preferences.PreferencesProto.PreferenceMap.parseFrom(input);
        } catch (androidx.datastore.preferences.protobuf.InvalidProtocolBufferException e) {
            // Only a malformed message is rewrapped; other I/O errors from the stream pass through
            // unchanged.
            throw new InvalidProtoException(e);
        }
        PreferencesProto result = new PreferencesProto();
        for (Map.Entry<String, androidx.datastore.preferences.PreferencesProto.Value> entry : map.getPreferencesMap().entrySet()) {
            // Each library value becomes a PrefProto over its own builder copy.
            result.preferences.put(entry.getKey(), PrefProto.fromLibrary(entry.getValue()));
        }
        return result;
    }

    public Map<String, PrefProto> preferencesMap() {
        // A read-only view, not a copy: later changes through mutablePreferencesMap show in it.
        return Collections.unmodifiableMap(preferences);
    }

    public Map<String, PrefProto> mutablePreferencesMap() {
        // The live map; puts and removes here change this message and what toLibrary writes.
        return preferences;
    }

    public androidx.datastore.preferences.PreferencesProto.PreferenceMap toLibrary() {
        androidx.datastore.preferences.PreferencesProto.PreferenceMap.Builder builder =
                androidx.datastore.preferences.PreferencesProto.PreferenceMap.newBuilder();
        for (Map.Entry<String, PrefProto> entry : preferences.entrySet()) {
            // Each value is built to a snapshot as it is added.
            builder.putPreferences(entry.getKey(), entry.getValue().toLibrary());
        }
        return builder.build();
    }

    @Override
    public LiteMessage copy() {
        PreferencesProto copy = new PreferencesProto();
        // Only the map is new: both messages share the same PrefProto objects, so a setter called
        // on a value through one shows in the other.
        copy.preferences.putAll(preferences);
        return copy;
    }

    @Override
    public LiteMessage newInstance() {
        return new PreferencesProto();
    }

    @Override
    public byte[] toLibraryBytes() {
        // Serialized bytes of the freshly built map.
        return toLibrary().toByteArray();
    }
}
