// One preference value (datastore's PreferencesProto.Value): a oneof of boolean, float, integer, long,
// string, string set, double and bytes, kept in the library's builder. valueCase() is the set case as its
// ordinal + 1 (see EnumOrdinals / ValueCaseMapping).
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

public final class PrefProto extends LiteMessage {
    /**
     * All state lives in this builder; getters read it and setters write it directly.
     */
    private final androidx.datastore.preferences.PreferencesProto.Value.Builder value;

    public PrefProto() {
        this(androidx.datastore.preferences.PreferencesProto.Value.newBuilder());
    }

    private PrefProto(androidx.datastore.preferences.PreferencesProto.Value.Builder value) {
        this.value = value;
    }

    /**
     * Wraps a fresh, empty value in a ProtoBuilder.
     */
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PrefProto());
    }

    /**
     * toBuilder gives a mutable copy, so setters here leave the passed message as it was.
     */
    public static PrefProto fromLibrary(androidx.datastore.preferences.PreferencesProto.Value value) {
        return new PrefProto(value.toBuilder());
    }

    /**
     * Example: the enum's first constant, ordinal 0, gives 1.
     */
    public int valueCase() {
        return value.getValueCase().ordinal() + 1;
    }

    /**
     * Getters for a case that is not set return the protobuf default (false, 0 or empty) rather
     * than throwing.
     */
    public boolean booleanValue() {
        return value.getBoolean();
    }

    public float floatValue() {
        return value.getFloat();
    }

    public double doubleValue() {
        return value.getDouble();
    }

    public int integerValue() {
        return value.getInteger();
    }

    public long longValue() {
        return value.getLong();
    }

    public String stringValue() {
        return value.getString();
    }

    public StringSetProto stringSetValue() {
        return StringSetProto.fromLibrary(value.getStringSet());
    }

    public ByteStringValue bytesValue() {
        // Copies out the library bytes, then wraps all of them from offset 0.
        byte[] bytes = value.getBytes().toByteArray();
        return ByteStringValue.copyOf(bytes, 0, bytes.length);
    }

    /**
     * Each setter fills the oneof, replacing whichever value was set before.
     */
    public void setBoolean(boolean v) {
        value.setBoolean(v);
    }

    public void setFloat(float v) {
        value.setFloat(v);
    }

    public void setDouble(double v) {
        value.setDouble(v);
    }

    public void setInteger(int v) {
        value.setInteger(v);
    }

    public void setLong(long v) {
        value.setLong(v);
    }

    public void setString(String v) {
        value.setString(v);
    }

    public void setStringSet(StringSetProto v) {
        value.setStringSet(v.toLibrary());
    }

    public void setBytes(ByteStringValue v) {
        value.setBytes(ByteString.copyFrom(v.bytes));
    }

    /**
     * Builds an immutable snapshot; the builder stays usable, so later setters do not change the
     * returned message.
     */
    public androidx.datastore.preferences.PreferencesProto.Value toLibrary() {
        return value.build();
    }

    @Override
    public LiteMessage copy() {
        // Starts a new builder from a built snapshot, so the copy and this instance change
        // independently.
        return new PrefProto(androidx.datastore.preferences.PreferencesProto.Value.newBuilder(value.build()));
    }

    @Override
    public LiteMessage newInstance() {
        return new PrefProto();
    }

    @Override
    public byte[] toLibraryBytes() {
        // Serializes the snapshot built by toLibrary.
        return toLibrary().toByteArray();
    }
}
