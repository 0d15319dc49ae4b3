/*
 * Provides fixed ByteKind singletons on top of BaseNode and maps each one, by reference identity,
 * to the matching kotlinx PrimitiveKind object.
 */
package unnamed;

public final class ByteKind extends BaseNode {
    /**
     * Every constant passes the same byte 14, so toPrimitiveKind can tell them apart only by ==,
     * not by the stored byte.
     */
    public static final ByteKind KIND_C = new ByteKind((byte) 14);
    public static final ByteKind KIND_D = new ByteKind((byte) 14);
    public static final ByteKind KIND_E = new ByteKind((byte) 14);
    public static final ByteKind KIND_F = new ByteKind((byte) 14);
    public static final ByteKind KIND_G = new ByteKind((byte) 14);
    public static final ByteKind KIND_H = new ByteKind((byte) 14);
    public static final ByteKind KIND_I = new ByteKind((byte) 14);
    public static final ByteKind KIND_J = new ByteKind((byte) 14);
    public static final ByteKind KIND_K = new ByteKind((byte) 14);

    public ByteKind(byte kind) {
        super(kind);
    }

    // The nine constants are kotlinx's primitive kinds in their declared order (CharSerializer uses KIND_E).
    public static final ByteKind INSTANCE = KIND_D;
    /**
     * INSTANCE and SHORT are aliases, not new objects, so toPrimitiveKind returns BYTE for
     * INSTANCE and SHORT for SHORT.
     */
    public static final ByteKind SHORT = KIND_F;

    /** The kotlinx primitive kind this constant stands for. */
    public kotlinx.serialization.descriptors.PrimitiveKind toPrimitiveKind() {
        if (this == KIND_C) return kotlinx.serialization.descriptors.PrimitiveKind.BOOLEAN.INSTANCE;
        if (this == KIND_D) return kotlinx.serialization.descriptors.PrimitiveKind.BYTE.INSTANCE;
        if (this == KIND_E) return kotlinx.serialization.descriptors.PrimitiveKind.CHAR.INSTANCE;
        if (this == KIND_F) return kotlinx.serialization.descriptors.PrimitiveKind.SHORT.INSTANCE;
        if (this == KIND_G) return kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE;
        if (this == KIND_H) return kotlinx.serialization.descriptors.PrimitiveKind.LONG.INSTANCE;
        if (this == KIND_I) return kotlinx.serialization.descriptors.PrimitiveKind.FLOAT.INSTANCE;
        if (this == KIND_J) return kotlinx.serialization.descriptors.PrimitiveKind.DOUBLE.INSTANCE;
        // KIND_K falls through to STRING, and so does any ByteKind made with the public
        // constructor instead of taken from a constant.
        return kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE;
    }
}
