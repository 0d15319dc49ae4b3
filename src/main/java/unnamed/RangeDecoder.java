package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * LZMA range decoder over one buffered chunk of compressed bytes (as LZMA2 feeds it): decodes
 * bits with adaptive 11-bit probabilities that start at one half.
 */
public final class RangeDecoder {
    public static final int BIT_MODEL_TOTAL_BITS = 11;
    public static final int BIT_MODEL_TOTAL = 1 << BIT_MODEL_TOTAL_BITS;
    public static final short PROB_INIT = (short) (BIT_MODEL_TOTAL / 2);
    public static final int MOVE_BITS = 5;
    private static final int TOP_MASK = 0xFF000000;
    private static final int INIT_SIZE = 5;

    private final byte[] buf;
    private int pos;
    private int end;
    private int range;
    private int code;

    public RangeDecoder(int inputSizeMax) {
        this.buf = new byte[inputSizeMax - INIT_SIZE];
    }

    /** Reads the next chunk of len compressed bytes; its first byte must be 0. */
    public void prepareInputBuffer(DataInputStream in, int len) throws IOException {
        if (len < INIT_SIZE) {
            throw new IndexCorruptException();
        }
        if (in.readUnsignedByte() != 0x00) {
            throw new IndexCorruptException();
        }
        code = in.readInt();
        range = 0xFFFFFFFF;
        len -= INIT_SIZE;
        pos = buf.length - len;
        end = buf.length;
        in.readFully(buf, pos, len);
    }

    /** Sets every probability to one half. */
    public static void initProbs(short[] probs) {
        java.util.Arrays.fill(probs, PROB_INIT);
    }

    public boolean isInBufferOK() {
        return pos <= end;
    }

    public boolean isFinished() throws IndexCorruptException {
        // The last bit may leave one normalization pending.
        if ((range & TOP_MASK) == 0 && pos < end) {
            normalize();
        }
        return pos == end && code == 0;
    }

    private void normalize() throws IndexCorruptException {
        if ((range & TOP_MASK) == 0) {
            if (pos >= end) {
                throw new IndexCorruptException("unexpected end of LZMA data");
            }
            code = (code << 8) | (buf[pos++] & 0xFF);
            range <<= 8;
        }
    }

    /** Decodes one bit with probs[index] and adapts that probability. */
    public int decodeBit(short[] probs, int index) throws IndexCorruptException {
        normalize();
        int prob = probs[index];
        int bound = (range >>> BIT_MODEL_TOTAL_BITS) * prob;
        if ((code ^ 0x80000000) < (bound ^ 0x80000000)) {
            range = bound;
            probs[index] = (short) (prob + ((BIT_MODEL_TOTAL - prob) >>> MOVE_BITS));
            return 0;
        }
        range -= bound;
        code -= bound;
        probs[index] = (short) (prob - (prob >>> MOVE_BITS));
        return 1;
    }

    /** Decodes a symbol through the bit tree probs (length a power of two), most significant bit first. */
    public int decodeBitTree(short[] probs) throws IndexCorruptException {
        int symbol = 1;
        do {
            symbol = (symbol << 1) | decodeBit(probs, symbol);
        } while (symbol < probs.length);
        return symbol - probs.length;
    }

    public int decodeReverseBitTree(short[] probs) throws IndexCorruptException {
        int symbol = 1;
        int i = 0;
        int result = 0;
        do {
            int bit = decodeBit(probs, symbol);
            symbol = (symbol << 1) | bit;
            result |= bit << i++;
        } while (symbol < probs.length);
        return result;
    }

    public int decodeDirectBits(int count) throws IndexCorruptException {
        int result = 0;
        do {
            normalize();
            range >>>= 1;
            int t = (code - range) >>> 31;
            code -= range & (t - 1);
            result = (result << 1) | (1 - t);
        } while (--count != 0);
        return result;
    }
}
