/*
 * Reads bit fields of up to 63 bits, most significant bit first, from a byte stream wrapped in a
 * SeekableInput. Bytes are shifted into a 64-bit buffer, and bitCount tracks how many low bits of
 * it are still unread, so that state carries over between readBits calls. close releases the
 * input.
 */
package unnamed;

import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteOrder;

/* ══════════════════════════════════════════════════════════════════════════════
   BitReader — Reads individual bits from a byte stream
   
   Responsibility:
   - Reading arbitrary bit lengths from stream
   - Maintaining big-endian bit order
   ══════════════════════════════════════════════════════════════════════════════ */
public final class BitReader implements Closeable {
    /**
     * MASKS[n] has the low n bits set, so MASKS[3] is 7; MASKS[0] stays 0, so a zero-bit read
     * yields 0.
     */
    public static final long[] MASKS = new long[64];
    public long bitBuffer;
    public int bitCount;
    public final SeekableInput source;
    
    static {
        for (int i = 1; i <= 63; i++) {
            MASKS[i] = (MASKS[i - 1] << 1) + 1;
        }
    }
    
    public BitReader(FilterInputStream inputStream) {
        ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
        int mode = SeekableInput.DEFAULT_MODE;
        SeekableInputOptions options = new SeekableInputOptions();
        options.limit = -1L;
        options.options = ListUtils.DEFAULT_OPTIONS;
        options.enabled = true;
        options.source = new StreamSource(inputStream);
        SeekableInput input;
        try {
            // lets the IOException catch compile; the constructor may throw it undeclared
            if (false) {
                throw (IOException) null;
            }
            input = new SeekableInput(options);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.source = input;
    }
    
    public final long readBits(int count) throws IOException {
        ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
        // Out-of-range counts are logged and answered with 0 without touching the buffer.
        if (count < 0 || count > 63) {
            Logger2.error("count must not be negative or greater than 63");
            return 0;
        }
        
        int currentCount;
        
        // Refills one whole byte at a time while short of count; the 57 cap keeps the buffer at 64
        // bits or fewer after 8 more are shifted in, so 56 buffered bits become 64.
        while ((currentCount = bitCount) < count && currentCount < 57) {
            long nextByte = source.read();
            if (nextByte < 0) {
                // End of stream before enough bits are buffered returns -1, and the bits already
                // buffered stay.
                return -1;
            }
            
            long val = bitBuffer;
            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                bitBuffer = val | (nextByte << bitCount);
            } else {
                bitBuffer = nextByte | (val << 8);
            }
            bitCount += 8;
        }
        
        long[] m = MASKS;
        long val = bitBuffer;
        
        if (currentCount >= count) {
            long out;
            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                out = val & m[count];
                bitBuffer = val >>> count;
            } else {
                // Takes the top count bits of the unread part. The bits above stay in the buffer
                // but are masked off in later reads and shifted out by refills. For example, 8
                // unread bits 10110010 with count 3 give (val >> 5) & 7 = 5, leaving 5 bits
                // unread.
                out = (val >> (currentCount - count)) & m[count];
            }
            bitCount = currentCount - count;
            return out;
        }
        
        // Reached only when 57 or more bits are buffered but fewer than count, so at most 6 bits
        // are missing and they come from the top of one more byte. With 58 buffered and count 63,
        // 5 bits are taken and the low 3 become the new buffer.
        int remainingBits = count - currentCount;
        int fillGoal = 8 - remainingBits;
        
        long nextByte = source.read();
        if (nextByte < 0) {
            return nextByte;
        }
        
        long out1, out2;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            out1 = val | ((nextByte & m[remainingBits]) << bitCount);
            bitBuffer = out1;
            out2 = (nextByte >>> remainingBits) & m[fillGoal];
        } else {
            bitBuffer = val << remainingBits;
            out1 = bitBuffer | ((nextByte >>> fillGoal) & m[remainingBits]);
            bitBuffer = out1;
            out2 = nextByte & m[fillGoal];
        }
        
        long finalOut = out1 & m[count];
        bitBuffer = out2;
        bitCount = fillGoal;
        
        return finalOut;
    }
    
    @Override
    public final void close() throws IOException {
        source.close();
    }
}
