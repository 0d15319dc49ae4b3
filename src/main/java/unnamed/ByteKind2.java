/*
 * BaseNode subtype whose shared DEFAULT instance passes byte 14 up.
 */
package unnamed;

public final class ByteKind2 extends BaseNode {
    public static final ByteKind2 DEFAULT = new ByteKind2((byte) 14);

    public ByteKind2(byte b) {
        super(b);
    }
}
