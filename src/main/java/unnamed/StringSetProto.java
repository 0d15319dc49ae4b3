// The string-set value of a preference (datastore's PreferencesProto.StringSet).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wraps a mutable list of strings and converts it to and from the datastore library's StringSet
 * message. Order and duplicates are kept exactly as they were added.
 */
public final class StringSetProto extends LiteMessage {
    private final ArrayList<String> strings = new ArrayList<>();

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new StringSetProto());
    }

    public static StringSetProto fromLibrary(androidx.datastore.preferences.PreferencesProto.StringSet set) {
        StringSetProto result = new StringSetProto();
        // The elements are added into this object's own list, so it never shares a list with the
        // source message; copy() does the same.
        result.strings.addAll(set.getStringsList());
        return result;
    }

    public List<String> stringsList() {
        // Callers get a read-only view: later additions show through it, but writing through it
        // throws.
        return Collections.unmodifiableList(strings);
    }

    public void addAllStrings(Iterable<?> values) {
        for (Object value : values) {
            // A value that is not a String throws ClassCastException, and the values before it
            // stay added.
            strings.add((String) value);
        }
    }

    public androidx.datastore.preferences.PreferencesProto.StringSet toLibrary() {
        return androidx.datastore.preferences.PreferencesProto.StringSet.newBuilder().addAllStrings(strings).build();
    }

    @Override
    public LiteMessage copy() {
        StringSetProto copy = new StringSetProto();
        copy.strings.addAll(strings);
        return copy;
    }

    @Override
    public LiteMessage newInstance() {
        return new StringSetProto();
    }

    @Override
    public byte[] toLibraryBytes() {
        // Builds a fresh library message on each call and serializes that.
        return toLibrary().toByteArray();
    }
}
