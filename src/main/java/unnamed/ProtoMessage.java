package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of generated lite messages: each class registers its default instance; dispatch(method)
 * answers the generated per-class requests (3 gives the MessageInfo).
 */
public abstract class ProtoMessage extends AbstractProtoMessage {
    public static final int GET_MEMOIZED_IS_INITIALIZED = 0;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;

    private static final ConcurrentHashMap<Class, ProtoMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** The default instance of cls, initialising the class first so it can register itself. */
    public static ProtoMessage defaultInstance(Class cls) {
        ProtoMessage result = DEFAULT_INSTANCES.get(cls);
        if (result == null) {
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            result = DEFAULT_INSTANCES.get(cls);
        }
        if (result == null) {
            throw new IllegalStateException("Unable to get default instance for: " + cls.getName());
        }
        return result;
    }

    /** Answers one generated request (see the constants). */
    public abstract Object dispatch(int method);

    @Override
    public void writeTo(zt stream) {
    }

    @Override
    public int computeSerializedSize(r53 sizer) {
        return sizer == null ? 0 : sizer.sizeOf(this);
    }

    /** The encoded size (computeSerializedSize). */
    public int serializedSize(r53 sizer) {
        return computeSerializedSize(sizer);
    }

    /** Writes the encoding into a buffered writer (writeTo over a byte stream, then the bytes). */
    public void writeTo(ProtoOutputWriter writer) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        writeTo(new zt(bytes));
        writer.write(bytes.toByteArray());
    }
}
