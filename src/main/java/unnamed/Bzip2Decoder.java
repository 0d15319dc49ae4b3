package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A bzip2 decompressor (payload operation REPLACE_BZ): reads the "BZh" stream block by block —
 * Huffman-coded MTF/RLE2 symbols, the inverse Burrows-Wheeler transform, then the final run-length
 * decoding — and checks each block's CRC. Concatenated streams are read one after another.
 */
final class Bzip2Decoder extends InputStream {
    private static final int[] CRC_TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int c = i << 24;
            for (int k = 0; k < 8; k++) {
                c = (c & 0x80000000) != 0 ? (c << 1) ^ 0x04c11db7 : c << 1;
            }
            CRC_TABLE[i] = c;
        }
    }

    private final InputStream in;
    private long bitBuffer;
    private int bitCount;
    private int blockSizeMax;
    private boolean streamEnd;

    // The decoded block, then walked through the BWT vector with run-length decoding.
    private byte[] block = new byte[0];
    private int[] tt = new int[0];
    private int blockLength;
    private int tPos;
    private int produced;
    private int lastByte = -1;
    private int runLength;
    private int repeatByte;
    private int repeatLeft;
    private int blockCrc;
    private int expectedBlockCrc;

    private Bzip2Decoder(InputStream in) {
        this.in = in;
    }

    static InputStream open(InputStream source) throws IOException {
        Bzip2Decoder decoder = new Bzip2Decoder(source);
        if (!decoder.readStreamHeader(true)) {
            throw new IOException("不是 bzip2 数据");
        }
        return decoder;
    }

    private int readBits(int n) throws IOException {
        while (bitCount < n) {
            int b = in.read();
            if (b < 0) {
                throw new EOFException("bzip2 数据提前结束");
            }
            bitBuffer = (bitBuffer << 8) | b;
            bitCount += 8;
        }
        bitCount -= n;
        return (int) ((bitBuffer >>> bitCount) & ((1L << n) - 1));
    }

    private boolean readBit() throws IOException {
        return readBits(1) == 1;
    }

    /** Reads "BZh1".."BZh9"; at the end of the data (no more streams) returns false. */
    private boolean readStreamHeader(boolean first) throws IOException {
        bitCount = 0;
        int b = in.read();
        if (b < 0 && !first) {
            return false;
        }
        if (b != 'B' || in.read() != 'Z' || in.read() != 'h') {
            if (first) {
                throw new IOException("bzip2 头无效");
            }
            return false;
        }
        int level = in.read() - '0';
        if (level < 1 || level > 9) {
            throw new IOException("bzip2 块大小无效");
        }
        blockSizeMax = level * 100000;
        return true;
    }

    /** Reads the next block; false at the end of the data. */
    private boolean nextBlock() throws IOException {
        while (true) {
            long magic = ((long) readBits(24) << 24) | readBits(24);
            if (magic == 0x177245385090L) {
                readBits(32);
                // The next stream, if one follows, starts on a byte boundary.
                if (!readStreamHeader(false)) {
                    streamEnd = true;
                    return false;
                }
                continue;
            }
            if (magic != 0x314159265359L) {
                throw new IOException("bzip2 块标记无效");
            }
            expectedBlockCrc = readBits(32);
            if (readBit()) {
                throw new IOException("不支持随机化的 bzip2 块");
            }
            int origPtr = readBits(24);
            decodeBlock(origPtr);
            return true;
        }
    }

    private void decodeBlock(int origPtr) throws IOException {
        // The bytes used in the block.
        boolean[] inUse = new boolean[256];
        int inUse16 = readBits(16);
        int[] seqToUnseq = new int[256];
        int inUseCount = 0;
        for (int i = 0; i < 16; i++) {
            if ((inUse16 & (0x8000 >>> i)) != 0) {
                int bits = readBits(16);
                for (int j = 0; j < 16; j++) {
                    if ((bits & (0x8000 >>> j)) != 0) {
                        inUse[i * 16 + j] = true;
                    }
                }
            }
        }
        for (int i = 0; i < 256; i++) {
            if (inUse[i]) {
                seqToUnseq[inUseCount++] = i;
            }
        }
        if (inUseCount == 0) {
            throw new IOException("bzip2 块没有符号");
        }
        int alphaSize = inUseCount + 2;
        int groups = readBits(3);
        if (groups < 2 || groups > 6) {
            throw new IOException("bzip2 Huffman 表数量无效");
        }
        int selectorCount = readBits(15);
        if (selectorCount < 1) {
            throw new IOException("bzip2 选择器数量无效");
        }
        // Selectors, MTF-coded in unary.
        int[] mtfGroups = new int[groups];
        for (int i = 0; i < groups; i++) {
            mtfGroups[i] = i;
        }
        int[] selectors = new int[selectorCount];
        for (int i = 0; i < selectorCount; i++) {
            int j = 0;
            while (readBit()) {
                j++;
                if (j >= groups) {
                    throw new IOException("bzip2 选择器无效");
                }
            }
            int v = mtfGroups[j];
            System.arraycopy(mtfGroups, 0, mtfGroups, 1, j);
            mtfGroups[0] = v;
            selectors[i] = v;
        }
        // Code lengths of each table, delta coded.
        int[][] limit = new int[groups][];
        int[][] base = new int[groups][];
        int[][] perm = new int[groups][];
        int[] minLens = new int[groups];
        for (int t = 0; t < groups; t++) {
            int[] lengths = new int[alphaSize];
            int current = readBits(5);
            for (int i = 0; i < alphaSize; i++) {
                while (true) {
                    if (current < 1 || current > 20) {
                        throw new IOException("bzip2 码长无效");
                    }
                    if (!readBit()) {
                        break;
                    }
                    current += readBit() ? -1 : 1;
                }
                lengths[i] = current;
            }
            int minLen = 32;
            int maxLen = 0;
            for (int len : lengths) {
                minLen = Math.min(minLen, len);
                maxLen = Math.max(maxLen, len);
            }
            minLens[t] = minLen;
            // Canonical code tables as the reference decoder builds them.
            int[] p = new int[alphaSize];
            int pp = 0;
            for (int len = minLen; len <= maxLen; len++) {
                for (int s = 0; s < alphaSize; s++) {
                    if (lengths[s] == len) {
                        p[pp++] = s;
                    }
                }
            }
            int[] b = new int[23];
            for (int s = 0; s < alphaSize; s++) {
                b[lengths[s] + 1]++;
            }
            for (int i = 1; i < 23; i++) {
                b[i] += b[i - 1];
            }
            int[] l = new int[23];
            int vec = 0;
            for (int len = minLen; len <= maxLen; len++) {
                vec += b[len + 1] - b[len];
                l[len] = vec - 1;
                vec <<= 1;
            }
            for (int len = minLen + 1; len <= maxLen; len++) {
                b[len] = ((l[len - 1] + 1) << 1) - b[len];
            }
            for (int len = maxLen + 1; len < 23; len++) {
                l[len] = Integer.MAX_VALUE;
            }
            limit[t] = l;
            base[t] = b;
            perm[t] = p;
        }
        // The MTF/RLE2 symbols.
        int[] mtf = new int[256];
        for (int i = 0; i < 256; i++) {
            mtf[i] = i;
        }
        if (block.length < blockSizeMax) {
            block = new byte[blockSizeMax];
            tt = new int[blockSizeMax];
        }
        int[] counts = new int[256];
        int length = 0;
        int groupIndex = -1;
        int groupLeft = 0;
        int runA = 0;
        int runWeight = 1;
        int eob = alphaSize - 1;
        while (true) {
            if (groupLeft == 0) {
                groupIndex++;
                if (groupIndex >= selectorCount) {
                    throw new IOException("bzip2 选择器不足");
                }
                groupLeft = 50;
            }
            groupLeft--;
            int t = selectors[groupIndex];
            int len = minLens[t];
            int code = readBits(len);
            int[] l = limit[t];
            while (len < 21 && code > l[len]) {
                len++;
                code = (code << 1) | readBits(1);
            }
            if (len >= 21) {
                throw new IOException("bzip2 Huffman 码无效");
            }
            int index = code - base[t][len];
            if (index < 0 || index >= perm[t].length) {
                throw new IOException("bzip2 Huffman 码无效");
            }
            int symbol = perm[t][index];
            if (symbol <= 1) {
                // RUNA / RUNB: the run length in bijective base 2.
                runA += (symbol + 1) * runWeight;
                runWeight <<= 1;
                if (runA > blockSizeMax) {
                    throw new IOException("bzip2 游程过长");
                }
                continue;
            }
            if (runA > 0) {
                int value = seqToUnseq[mtf[0]];
                if (length + runA > blockSizeMax) {
                    throw new IOException("bzip2 块过长");
                }
                counts[value] += runA;
                for (int i = 0; i < runA; i++) {
                    block[length++] = (byte) value;
                }
                runA = 0;
                runWeight = 1;
            }
            if (symbol == eob) {
                break;
            }
            int position = symbol - 1;
            int v = mtf[position];
            System.arraycopy(mtf, 0, mtf, 1, position);
            mtf[0] = v;
            int value = seqToUnseq[v];
            if (length >= blockSizeMax) {
                throw new IOException("bzip2 块过长");
            }
            counts[value]++;
            block[length++] = (byte) value;
        }
        if (origPtr < 0 || origPtr >= length) {
            throw new IOException("bzip2 原始指针无效");
        }
        // The inverse BWT vector.
        int[] start = new int[256];
        for (int i = 0, sum = 0; i < 256; i++) {
            start[i] = sum;
            sum += counts[i];
        }
        for (int i = 0; i < length; i++) {
            tt[start[block[i] & 0xff]++] = i;
        }
        blockLength = length;
        tPos = tt[origPtr];
        produced = 0;
        lastByte = -1;
        runLength = 0;
        repeatLeft = 0;
        blockCrc = 0xffffffff;
    }

    /** The next byte of the block before run-length decoding, or -1 at its end. */
    private int nextBlockByte() {
        if (produced >= blockLength) {
            return -1;
        }
        int b = block[tPos] & 0xff;
        tPos = tt[tPos];
        produced++;
        return b;
    }

    @Override
    public int read() throws IOException {
        while (true) {
            if (streamEnd) {
                return -1;
            }
            if (repeatLeft > 0) {
                repeatLeft--;
                return emit(repeatByte);
            }
            if (blockLength == 0 || produced >= blockLength) {
                if (blockLength != 0) {
                    if (~blockCrc != expectedBlockCrc) {
                        throw new IOException("bzip2 块 CRC 校验失败");
                    }
                    blockLength = 0;
                }
                if (!nextBlock()) {
                    return -1;
                }
                continue;
            }
            int b = nextBlockByte();
            if (runLength == 4) {
                // After four equal bytes the next one is a count of further repeats.
                runLength = 0;
                lastByte = -1;
                repeatLeft = b;
                continue;
            }
            if (b == lastByte) {
                runLength++;
            } else {
                runLength = 1;
                lastByte = b;
            }
            repeatByte = b;
            return emit(b);
        }
    }

    private int emit(int b) {
        blockCrc = (blockCrc << 8) ^ CRC_TABLE[((blockCrc >>> 24) ^ b) & 0xff];
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        int count = 0;
        while (count < length) {
            int b = read();
            if (b < 0) {
                return count == 0 ? -1 : count;
            }
            buffer[offset + count++] = (byte) b;
        }
        return count;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
