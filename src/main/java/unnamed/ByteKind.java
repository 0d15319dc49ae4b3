package unnamed;

/**
 * All nine constants are built with the same byte, so they can be told apart only by identity.
 */
public final class ByteKind extends BaseNode {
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
}
