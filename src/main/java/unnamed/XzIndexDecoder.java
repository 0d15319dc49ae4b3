/*
 * Collects XZ index records and then checks an index read from a stream against them. addRecord
 * sums the rounded unpadded sizes, the uncompressed sizes and an encoded size, feeds each pair
 * into a running checksum, and throws once totals overflow or exceed the bounds. validate reads
 * the record count and every pair through a CRC32-checked stream, replays them into a fresh
 * decoder, and compares totals and checksums. It then checks zero padding and the stored CRC32, so
 * every block must be added with addRecord before validate is called.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

public final class XzIndexDecoder {
    public long recordCount;
    public long size;
    public long uncompressedSize;
    public long unpaddedSize;
    public final ks crc;
    public final IndexCorruptException indexError;

    public XzIndexDecoder() {
        IndexCorruptException indexCorruptException = new IndexCorruptException();
        this.unpaddedSize = 0L;
        this.uncompressedSize = 0L;
        this.size = 0L;
        this.recordCount = 0L;

        this.indexError = indexCorruptException;
        ks checksum;
        try {
            if (false) {
                // lp may throw this without declaring it; keeps the catch below legal
                throw (NoSuchAlgorithmException) null;
            }
            // If building lp with 1 throws NoSuchAlgorithmException, the checksum falls back to lp
            // built with 0.
            checksum = new lp((byte) 1);
        } catch (NoSuchAlgorithmException e) {
            checksum = new lp((byte) 0);
        }

        this.crc = checksum;
    }

    public final void addRecord(long unpaddedSize, long uncompressedSize) throws IndexCorruptException {
        // Unpadded sizes are rounded up to a multiple of 4 before summing, so 13 adds 16 and 16
        // adds 16.
        this.unpaddedSize += (unpaddedSize + 3) & ~3L;
        this.uncompressedSize += uncompressedSize;
        // size grows by bd0.uy of both values, which is the same quantity validate later rebuilds
        // from the stream.
        this.size += bd0.uy(unpaddedSize) + bd0.uy(uncompressedSize);
        this.recordCount += 1L;

        // A negative running total means a long overflow. The other two checks bound the rounded
        // index size and a sum that includes it, which must stay non-negative. The same exception
        // instance is thrown every time.
        if (this.unpaddedSize < 0L || this.uncompressedSize < 0L
                || ((1 + this.size + 7 + bd0.uy(this.recordCount)) & ~3L) > 17179869184L
                || this.unpaddedSize + 12 + ((1 + this.size + 7 + bd0.uy(this.recordCount)) & ~3L) + 12L < 0) {
            throw this.indexError;
        }

        // Each record's two values are written as 16 big-endian bytes and passed to crc.c.
        // validate can then compare record order and values through crc.b instead of keeping a
        // list.
        ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.putLong(unpaddedSize);
        buffer.putLong(uncompressedSize);
        byte[] bytes = buffer.array();
        ks checksum = this.crc;
        checksum.getClass();
        checksum.c(bytes, 0, bytes.length);
    }

    public final void validate(SeekableInput in) throws IOException {
        CRC32 checksum = new CRC32();
        // Adds the zero Index Indicator byte to the CRC32, because the XZ format includes that
        // byte in the index checksum.
        checksum.update(0);

        CheckedInputStream checkedStream = new CheckedInputStream(in, checksum);
        // The first value read through bd0.O0o must equal recordCount, otherwise the block header
        // or the index start is reported as corrupt.
        if (bd0.O0o(checkedStream) != this.recordCount) {
            throw new IndexCorruptException("XZ Block Header or the start of XZ Index is corrupt");
        }
        // A second decoder replays the stored records so that its totals and checksum can be
        // compared with this decoder's.
        XzIndexDecoder decoder = new XzIndexDecoder();
        for(long i = 0; i< recordCount;i+=1){
            long unpaddedSize = bd0.O0o(checkedStream);
            long uncompressedSize = bd0.O0o(checkedStream);
            try {
                decoder.addRecord(unpaddedSize, uncompressedSize);
            } catch (IndexOverflowException e) {
                throw new IndexCorruptException("XZ Index is corrupt");
            }
            // This check runs after every record, so a replay that passes any total stops before
            // more bytes are read.
            if (decoder.unpaddedSize > this.unpaddedSize ||
                    decoder.uncompressedSize > this.uncompressedSize ||
                    decoder.size > this.size) {
                throw new IndexCorruptException("XZ Index is corrupt");
            }
        }

        // After the last record, all three totals and the checksum bytes must match exactly.
        if (decoder.unpaddedSize != this.unpaddedSize
                || decoder.uncompressedSize != this.uncompressedSize
                || decoder.size != this.size
                || !Arrays.equals(decoder.crc.b(), this.crc.b())) {
            throw new IndexCorruptException("XZ Index is corrupt");
        }

        // Padding and CRC bytes are read through the same checked stream. The padding therefore
        // enters the CRC32 before getValue is taken, and the four CRC bytes are read only after
        // that.
        DataInputStream dataIn = new DataInputStream(checkedStream);
        // Index Padding
        for (int i = (int) (4 - (1 + this.size + 4 + bd0.uy(this.recordCount)) & 3); i > 0; --i) {
            // The number of padding bytes is (4 - (1 + size + 4 + bd0.uy(recordCount))) & 3, and
            // each must be zero. For example, a sum of 14 gives 2 bytes, making 16.
            if (dataIn.readUnsignedByte() != 0) {
                throw new IndexCorruptException("XZ Index is corrupt");
            }
        }

        // CRC32
        long value = checksum.getValue();
        for(int i = 0; i < 4; ++i) {
            // The stored CRC32 is little-endian, so byte i must equal bits 8i to 8i+7 of the
            // computed value, lowest byte first.
            if ((value >>> i * 8 & 0xFF) != dataIn.readUnsignedByte()) {
                throw new IndexCorruptException("XZ Index is corrupt");
            }
        }
    }
}
