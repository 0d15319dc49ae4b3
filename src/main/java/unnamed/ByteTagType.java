/*
 * Defines four shared tag instances. Each is built with the same byte flag 14, which goes to the
 * base node constructor.
 */
package unnamed;

public final class ByteTagType extends BaseNode {
    public static final ByteTagType TAG_A = new ByteTagType((byte) 14);
    public static final ByteTagType TAG_B = new ByteTagType((byte) 14);
    public static final ByteTagType TAG_C = new ByteTagType((byte) 14);
    public static final ByteTagType TAG_D = new ByteTagType((byte) 14);

    public ByteTagType(byte tagFlag) {
        super(tagFlag);
    }
}
