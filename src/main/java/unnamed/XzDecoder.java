package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

/**
 * An XZ decompressor (payload operation REPLACE_XZ): the stream header, then each block (its
 * header, LZMA2 data, padding and check, CRC32 checks verified), then the index, checked against
 * the blocks read by XzIndexDecoder. Only the LZMA2 filter is supported, as XZ files made with the
 * default settings use.
 */
final class XzDecoder extends InputStream {
    private final CountingInput in;
    private final int memoryLimitKib;
    private int checkType;
    private boolean finished;
    private boolean inBlock;
    private long blockStart;
    /** The blocks' sizes, checked against the index at the end (the app's XzIndexDecoder). */
    private final XzIndexDecoder index = new XzIndexDecoder();
    private long blockOut;

    private Lzma2 lzma2;
    private final CRC32 crc = new CRC32();
    private final byte[] out = new byte[1 << 16];
    private int outPos;
    private int outEnd;

    private XzDecoder(InputStream in, int memoryLimitKib) {
        this.in = new CountingInput(in);
        this.memoryLimitKib = memoryLimitKib;
    }

    static InputStream open(InputStream source, int memoryLimitKib) throws IOException {
        XzDecoder decoder = new XzDecoder(source, memoryLimitKib);
        decoder.readStreamHeader();
        return decoder;
    }

    private void readStreamHeader() throws IOException {
        byte[] header = in.readFully(12);
        int[] magic = {0xFD, 0x37, 0x7A, 0x58, 0x5A, 0x00};
        for (int i = 0; i < 6; i++) {
            if ((header[i] & 0xff) != magic[i]) {
                throw new IOException("不是 XZ 数据");
            }
        }
        CRC32 check = new CRC32();
        check.update(header, 6, 2);
        if ((int) check.getValue() != readInt32Le(header, 8)) {
            throw new IOException("XZ 流头 CRC 校验失败");
        }
        if (header[6] != 0 || (header[7] & 0xf0) != 0) {
            throw new IOException("不支持的 XZ 流标志");
        }
        checkType = header[7] & 0x0f;
    }

    private static int readInt32Le(byte[] b, int off) {
        return (b[off] & 0xff) | ((b[off + 1] & 0xff) << 8) | ((b[off + 2] & 0xff) << 16) | ((b[off + 3] & 0xff) << 24);
    }

    private static int checkSize(int type) {
        if (type == 0) {
            return 0;
        }
        return 4 << ((type - 1) / 3);
    }

    /** Starts the next block; false at the index (the end of the blocks). */
    private boolean startBlock() throws IOException {
        blockStart = in.count;
        int sizeByte = in.readByte();
        if (sizeByte == 0) {
            SeekableInputOptions options = new SeekableInputOptions();
            options.source = new StreamSource(in.in);
            options.enabled = false;
            index.validate(new SeekableInput(options));
            return false;
        }
        int headerSize = (sizeByte + 1) * 4;
        byte[] header = new byte[headerSize];
        header[0] = (byte) sizeByte;
        byte[] rest = in.readFully(headerSize - 1);
        System.arraycopy(rest, 0, header, 1, headerSize - 1);
        CRC32 check = new CRC32();
        check.update(header, 0, headerSize - 4);
        if ((int) check.getValue() != readInt32Le(header, headerSize - 4)) {
            throw new IOException("XZ 块头 CRC 校验失败");
        }
        int flags = header[1] & 0xff;
        int filterCount = (flags & 3) + 1;
        int[] pos = {2};
        if ((flags & 0x40) != 0) {
            readVarint(header, pos);
        }
        if ((flags & 0x80) != 0) {
            readVarint(header, pos);
        }
        int dictProp = -1;
        for (int i = 0; i < filterCount; i++) {
            long id = readVarint(header, pos);
            long propsSize = readVarint(header, pos);
            if (id != 0x21 || propsSize != 1 || i != filterCount - 1) {
                throw new IOException("不支持的 XZ 过滤器: " + id);
            }
            dictProp = header[pos[0]++] & 0xff;
        }
        if (dictProp < 0 || dictProp > 40) {
            throw new IOException("XZ LZMA2 字典大小无效");
        }
        int dictSize = dictProp == 40 ? Integer.MAX_VALUE : (2 | (dictProp & 1)) << (dictProp / 2 + 11);
        if (memoryLimitKib > 0 && dictSize / 1024 > memoryLimitKib) {
            throw new IOException("XZ 所需内存超过限制");
        }
        lzma2 = new Lzma2(in, dictSize);
        crc.reset();
        blockOut = 0;
        inBlock = true;
        return true;
    }

    private static long readVarint(byte[] b, int[] pos) throws IOException {
        long value = 0;
        int shift = 0;
        while (true) {
            if (pos[0] >= b.length || shift > 56) {
                throw new IOException("XZ 块头无效");
            }
            int v = b[pos[0]++] & 0xff;
            value |= (long) (v & 0x7f) << shift;
            if ((v & 0x80) == 0) {
                return value;
            }
            shift += 7;
        }
    }

    private void endBlock() throws IOException {
        // Block padding to a multiple of four bytes, then the check.
        long unpaddedSize = in.count - blockStart + checkSize(checkType);
        while ((in.count - blockStart) % 4 != 0) {
            if (in.readByte() != 0) {
                throw new IOException("XZ 块填充无效");
            }
        }
        byte[] check = in.readFully(checkSize(checkType));
        if (checkType == 1 && readInt32Le(check, 0) != (int) crc.getValue()) {
            throw new IOException("XZ 数据 CRC 校验失败");
        }
        index.addRecord(unpaddedSize, blockOut);
        inBlock = false;
    }

    private boolean fill() throws IOException {
        while (true) {
            if (finished) {
                return false;
            }
            if (!inBlock) {
                if (!startBlock()) {
                    finished = true;
                    return false;
                }
            }
            int n = lzma2.decode(out, 0, out.length);
            if (n < 0) {
                endBlock();
                continue;
            }
            if (n > 0) {
                crc.update(out, 0, n);
                blockOut += n;
                outPos = 0;
                outEnd = n;
                return true;
            }
        }
    }

    @Override
    public int read() throws IOException {
        if (outPos >= outEnd && !fill()) {
            return -1;
        }
        return out[outPos++] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (outPos >= outEnd && !fill()) {
            return -1;
        }
        int n = Math.min(length, outEnd - outPos);
        System.arraycopy(out, outPos, buffer, offset, n);
        outPos += n;
        return n;
    }

    @Override
    public void close() throws IOException {
        in.in.close();
    }

    /** The compressed input, counting the bytes taken. */
    static final class CountingInput {
        final InputStream in;
        long count;

        CountingInput(InputStream in) {
            this.in = in;
        }

        int readByte() throws IOException {
            int b = in.read();
            if (b < 0) {
                throw new EOFException("XZ 数据提前结束");
            }
            count++;
            return b;
        }

        byte[] readFully(int n) throws IOException {
            byte[] b = new byte[n];
            int off = 0;
            while (off < n) {
                int r = in.read(b, off, n - off);
                if (r < 0) {
                    throw new EOFException("XZ 数据提前结束");
                }
                off += r;
            }
            count += n;
            return b;
        }
    }

    /** LZMA2 chunks over one LZMA decoder and dictionary. */
    static final class Lzma2 {
        private final CountingInput in;
        private final Dictionary dict;
        private final Lzma lzma;
        private boolean needDictReset = true;
        private boolean needProps = true;
        private int chunkLeft;
        private boolean chunkIsLzma;
        private boolean ended;

        Lzma2(CountingInput in, int dictSize) {
            this.in = in;
            this.dict = new Dictionary(dictSize);
            this.lzma = new Lzma(dict);
        }

        /** Decodes up to length bytes into out; -1 at the end of the LZMA2 data. */
        int decode(byte[] out, int offset, int length) throws IOException {
            if (ended) {
                return -1;
            }
            if (chunkLeft == 0) {
                int control = in.readByte();
                if (control == 0) {
                    ended = true;
                    return -1;
                }
                if (control >= 0xE0 || control == 0x01) {
                    needProps = true;
                    needDictReset = false;
                    dict.reset();
                } else if (needDictReset) {
                    throw new IOException("XZ LZMA2 数据无效");
                }
                if (control >= 0x80) {
                    chunkIsLzma = true;
                    int uncompressed = ((control & 0x1f) << 16) + (in.readByte() << 8) + in.readByte() + 1;
                    int compressed = (in.readByte() << 8) + in.readByte() + 1;
                    if (control >= 0xC0) {
                        needProps = false;
                        lzma.setProps(in.readByte());
                        lzma.resetState();
                    } else if (needProps) {
                        throw new IOException("XZ LZMA2 缺少参数");
                    } else if (control >= 0xA0) {
                        lzma.resetState();
                    }
                    lzma.startChunk(in, compressed);
                    chunkLeft = uncompressed;
                } else if (control <= 0x02) {
                    chunkIsLzma = false;
                    chunkLeft = (in.readByte() << 8) + in.readByte() + 1;
                } else {
                    throw new IOException("XZ LZMA2 控制字节无效");
                }
            }
            int n = Math.min(length, chunkLeft);
            if (chunkIsLzma) {
                n = lzma.decode(out, offset, n);
            } else {
                byte[] raw = in.readFully(n);
                for (int i = 0; i < n; i++) {
                    dict.put(raw[i]);
                    out[offset + i] = raw[i];
                }
            }
            chunkLeft -= n;
            if (chunkLeft == 0 && chunkIsLzma) {
                lzma.endChunk();
            }
            return n;
        }
    }

    /** The sliding window of decoded bytes. */
    static final class Dictionary {
        private final int maxSize;
        private byte[] buf = new byte[1 << 20];
        private int pos;
        private int full;
        /** Bytes put since the last reset: the position LZMA's contexts use. */
        long total;

        Dictionary(int maxSize) {
            this.maxSize = maxSize;
        }

        void reset() {
            pos = 0;
            full = 0;
            total = 0;
        }

        void put(byte b) {
            if (pos == buf.length) {
                if (buf.length < maxSize) {
                    byte[] bigger = new byte[(int) Math.min((long) buf.length * 2, maxSize)];
                    System.arraycopy(buf, 0, bigger, 0, buf.length);
                    buf = bigger;
                } else {
                    pos = 0;
                }
            }
            buf[pos++] = b;
            total++;
            if (full < maxSize) {
                full++;
            }
        }

        /** The byte dist + 1 positions back. */
        int get(int dist) {
            int i = pos - dist - 1;
            if (i < 0) {
                i += buf.length;
            }
            return buf[i] & 0xff;
        }

        boolean has(int dist) {
            return dist < full;
        }

        boolean isEmpty() {
            return full == 0;
        }
    }

    /** The LZMA decoder of LZMA2 chunks. */
    static final class Lzma {
        private static final int STATES = 12;
        private final Dictionary dict;
        /** The app's own range decoder (an LZMA2 chunk holds at most 64 KiB) and length coders (UpdateClient). */
        private final RangeDecoder rc = new RangeDecoder(1 << 16);
        private final LzmaDecoder coder = new LzmaDecoder(rc);
        private int lc;
        private int lp;
        private int pb;
        private int state;
        private int rep0;
        private int rep1;
        private int rep2;
        private int rep3;
        private int pendingLen;

        private short[] literal = new short[0];
        private final short[] isMatch = new short[STATES << 4];
        private final short[] isRep = new short[STATES];
        private final short[] isRep0 = new short[STATES];
        private final short[] isRep1 = new short[STATES];
        private final short[] isRep2 = new short[STATES];
        private final short[] isRep0Long = new short[STATES << 4];
        private final short[][] posSlot = new short[4][64];
        private final short[] posSpecial = new short[114];
        private final short[] align = new short[16];
        private final UpdateClient matchLen = new UpdateClient(coder);
        private final UpdateClient repLen = new UpdateClient(coder);

        Lzma(Dictionary dict) {
            this.dict = dict;
        }

        void setProps(int props) throws IOException {
            if (props > 224) {
                throw new IOException("XZ LZMA 参数无效");
            }
            lc = props % 9;
            props /= 9;
            lp = props % 5;
            pb = props / 5;
            if (lc + lp > 4) {
                throw new IOException("XZ LZMA 参数无效");
            }
            literal = new short[0x300 << (lc + lp)];
        }

        void resetState() {
            state = 0;
            rep0 = rep1 = rep2 = rep3 = 0;
            pendingLen = 0;
            java.util.Arrays.fill(literal, (short) 1024);
            java.util.Arrays.fill(isMatch, (short) 1024);
            java.util.Arrays.fill(isRep, (short) 1024);
            java.util.Arrays.fill(isRep0, (short) 1024);
            java.util.Arrays.fill(isRep1, (short) 1024);
            java.util.Arrays.fill(isRep2, (short) 1024);
            java.util.Arrays.fill(isRep0Long, (short) 1024);
            for (short[] p : posSlot) {
                java.util.Arrays.fill(p, (short) 1024);
            }
            java.util.Arrays.fill(posSpecial, (short) 1024);
            java.util.Arrays.fill(align, (short) 1024);
            matchLen.freeArrays();
            repLen.freeArrays();
        }

        void startChunk(CountingInput in, int compressedSize) throws IOException {
            if (compressedSize < 5) {
                throw new IOException("XZ LZMA 块过短");
            }
            byte[] buf = in.readFully(compressedSize);
            if (buf[0] != 0) {
                throw new IOException("XZ LZMA 块无效");
            }
            rc.prepareInputBuffer(new DataInputStream(new ByteArrayInputStream(buf)), compressedSize);
        }

        void endChunk() throws IOException {
            if (pendingLen != 0 || !rc.isFinished()) {
                throw new IOException("XZ LZMA 块数据无效");
            }
        }

        private void emit(byte[] out, int at, int b) {
            dict.put((byte) b);
            out[at] = (byte) b;
        }

        /** Decodes exactly length bytes into out (matches may continue into the next call). */
        int decode(byte[] out, int offset, int length) throws IOException {
            int n = 0;
            while (n < length && pendingLen > 0) {
                emit(out, offset + n++, dict.get(rep0));
                pendingLen--;
            }
            while (n < length) {
                int posState = (int) dict.total & ((1 << pb) - 1);
                if (rc.decodeBit(isMatch, (state << 4) + posState) == 0) {
                    emit(out, offset + n++, decodeLiteral());
                    state = state < 4 ? 0 : (state < 10 ? state - 3 : state - 6);
                    continue;
                }
                int len;
                if (rc.decodeBit(isRep, state) == 0) {
                    len = matchLen.getSerializedSize(posState);
                    state = state < 7 ? 7 : 10;
                    rep3 = rep2;
                    rep2 = rep1;
                    rep1 = rep0;
                    rep0 = decodeDistance(len);
                    if (rep0 == -1) {
                        throw new IOException("XZ LZMA 数据无效");
                    }
                } else {
                    if (rc.decodeBit(isRep0, state) == 0) {
                        if (rc.decodeBit(isRep0Long, (state << 4) + posState) == 0) {
                            state = state < 7 ? 9 : 11;
                            len = 1;
                        } else {
                            len = 0;
                        }
                    } else {
                        int dist;
                        if (rc.decodeBit(isRep1, state) == 0) {
                            dist = rep1;
                        } else {
                            if (rc.decodeBit(isRep2, state) == 0) {
                                dist = rep2;
                            } else {
                                dist = rep3;
                                rep3 = rep2;
                            }
                            rep2 = rep1;
                        }
                        rep1 = rep0;
                        rep0 = dist;
                        len = 0;
                    }
                    if (len == 0) {
                        len = repLen.getSerializedSize(posState);
                        state = state < 7 ? 8 : 11;
                    }
                }
                if (!dict.has(rep0)) {
                    throw new IOException("XZ LZMA 距离超出字典");
                }
                while (len > 0 && n < length) {
                    emit(out, offset + n++, dict.get(rep0));
                    len--;
                }
                pendingLen = len;
            }
            return n;
        }

        private int decodeLiteral() throws IOException {
            int prev = dict.isEmpty() ? 0 : dict.get(0);
            int litState = (((int) dict.total & ((1 << lp) - 1)) << lc) + (prev >>> (8 - lc));
            int base = litState * 0x300;
            int symbol = 1;
            if (state < 7) {
                while (symbol < 0x100) {
                    symbol = (symbol << 1) | rc.decodeBit(literal, base + symbol);
                }
            } else {
                int matchByte = dict.get(rep0);
                int offs = 0x100;
                while (symbol < 0x100) {
                    matchByte <<= 1;
                    int matchBit = matchByte & offs;
                    int bit = rc.decodeBit(literal, base + offs + matchBit + symbol);
                    symbol = (symbol << 1) | bit;
                    offs &= bit == 0 ? ~matchBit : matchBit;
                }
            }
            return symbol & 0xff;
        }

        private int decodeDistance(int len) throws IOException {
            int lenState = Math.min(len - 2, 3);
            int slot = rc.decodeBitTree(posSlot[lenState]);
            if (slot < 4) {
                return slot;
            }
            int directBits = (slot >>> 1) - 1;
            int dist = (2 | (slot & 1)) << directBits;
            if (slot < 14) {
                dist |= reverseBitTree(posSpecial, dist - slot - 1, directBits);
            } else {
                dist |= rc.decodeDirectBits(directBits - 4) << 4;
                dist |= rc.decodeReverseBitTree(align);
            }
            return dist;
        }

        /** A reverse bit tree of bits bits stored at probs[base + 1 ...] (the distance slots share posSpecial). */
        private int reverseBitTree(short[] probs, int base, int bits) throws IOException {
            int symbol = 1;
            int result = 0;
            for (int i = 0; i < bits; i++) {
                int b = rc.decodeBit(probs, base + symbol);
                symbol = (symbol << 1) | b;
                result |= b << i;
            }
            return result;
        }
    }
}
