// Base of the preference messages (PreferencesProto, PrefProto, StringSetProto): each keeps its fields in
// plain form and hands encoding to the datastore library's generated message (toLibraryBytes).
package unnamed;

import java.io.IOException;

public abstract class LiteMessage extends ProtoMessage {
    /** A copy that can be changed without touching this one (copy-on-write of a built message). */
    public abstract LiteMessage copy();

    /** A new empty message of the same type. */
    public abstract LiteMessage newInstance();

    /** The wire encoding of this message (the library message's bytes). */
    public abstract byte[] toLibraryBytes();

    @Override
    public Object dispatch(int method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return newInstance();
            case NEW_BUILDER:
                return new ProtoBuilder(newInstance());
            case GET_DEFAULT_INSTANCE:
                return newInstance();
            default:
                return null;
        }
    }

    @Override
    public void writeTo(zt stream) {
        byte[] bytes = toLibraryBytes();
        try {
            stream.out.write(bytes);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        stream.written += bytes.length;
    }

    @Override
    public int computeSerializedSize(r53 sizer) {
        return toLibraryBytes().length;
    }
}
