package unnamed;

import java.io.IOException;
import org.tukaani.xz.rangecoder.RangeCoder;

/**
 * LZMA range decoder as the app's LZMA length decoder (UpdateClient) calls it: the xz library's range decoder, its
 * read errors reported as corrupt input.
 */
public final class RangeDecoder {
    private final org.tukaani.xz.rangecoder.RangeDecoder decoder;

    public RangeDecoder(org.tukaani.xz.rangecoder.RangeDecoder decoder) {
        this.decoder = decoder;
    }

    /** Sets every probability to one half. */
    public static void initProbs(short[] probs) {
        RangeCoder.initProbs(probs);
    }

    public int decodeBit(short[] probs, int index) throws IndexCorruptException {
        try {
            return decoder.decodeBit(probs, index);
        } catch (IOException e) {
            throw new IndexCorruptException(e.getMessage());
        }
    }

    public int decodeBitTree(short[] probs) throws IndexCorruptException {
        try {
            return decoder.decodeBitTree(probs);
        } catch (IOException e) {
            throw new IndexCorruptException(e.getMessage());
        }
    }
}
