// The layout block of the dial thumb: the thumb is inset by the track padding on each side. The stand-in's
// layout modifier (OffsetModifiers.layout) keeps the block without running it; g hands back the padding
// the block applies, in pixels, for whoever runs it.
package unnamed;

public final class PaddingOffset implements h81 {
    public final float padding;
    public final byte kind;

    public PaddingOffset(float padding, byte kind) {
        this.padding = padding;
        this.kind = kind;
    }

    /** The inset as a packed IntOffset (padding, padding): where the measured thumb is placed. */
    public long offset() {
        int p = Math.round(padding);
        return (long) p << 32 | p & 0xffffffffL;
    }

    @Override
    public Object g(Object measureScope, Object measurable, Object constraints) {
        return Long.valueOf(offset());
    }
}
