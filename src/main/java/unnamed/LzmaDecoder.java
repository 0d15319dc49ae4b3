package unnamed;

/** The parts of an LZMA decoder its coders share: the range decoder they read bits from. */
public final class LzmaDecoder {
    public final RangeDecoder rangeDecoder;

    public LzmaDecoder(RangeDecoder rangeDecoder) {
        this.rangeDecoder = rangeDecoder;
    }
}
