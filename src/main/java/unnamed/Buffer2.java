/*
 * Keeps readable bytes in a ring of segments linked both ways: head is the oldest segment and
 * head.prev is the tail. Writes go to the tail through writableSegment, which adds a pooled
 * segment when the tail cannot take more. Reads and skips consume from head, and any segment they
 * empty goes back to SegmentPool. write(Buffer2, long) relinks whole segments from another buffer
 * where it can, instead of copying them. size must always equal the unread bytes across all
 * segments, so every method that moves bytes updates it.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Okio-style in-memory byte buffer made of pooled segments: bytes are appended at the tail and
 * read from head. It is both a sink and a source.
 */
public final class Buffer2 implements ByteSink, DataSource {
    /**
     * Null exactly when the buffer holds no segments; reading code treats a null head as end of
     * data.
     */
    public Segment head;
    /**
     * Sum of limit - pos over every segment in the ring.
     */
    public long size;

    public Buffer2() {
    }

    // ---------- segments ----------

    /** Returns a tail segment with room for at least minimumCapacity bytes, adding one if needed. */
    public Segment writableSegment(int minimumCapacity) {
        // A request must fit in one fresh segment, so it ranges from 1 to Segment.SIZE.
        if (minimumCapacity < 1 || minimumCapacity > Segment.SIZE) {
            throw new IllegalArgumentException("unexpected capacity");
        }
        // The first segment of an empty buffer is linked to itself both ways, making it head and
        // tail at once.
        if (head == null) {
            Segment result = SegmentPool.take();
            head = result;
            result.prev = result;
            result.next = result;
            return result;
        }
        Segment tail = head.prev;
        // The tail is reused only when this buffer owns it and it has minimumCapacity free bytes
        // past limit; otherwise a new pooled segment is appended and becomes the tail.
        if (tail.limit + minimumCapacity > Segment.SIZE || !tail.owner) {
            tail = tail.push(SegmentPool.take());
        }
        return tail;
    }

    /** Bytes in full segments, which a buffered sink can pass on without waiting for more. */
    public long completeSegmentByteCount() {
        // Bytes in a tail that can still take more writes are held back. For example, size 100
        // with an owned tail at pos 10 and limit 50 gives 60.
        long result = size;
        if (result == 0L) {
            return 0L;
        }
        Segment tail = head.prev;
        if (tail.limit < Segment.SIZE && tail.owner) {
            result -= tail.limit - tail.pos;
        }
        return result;
    }

    public boolean exhausted() {
        return size == 0L;
    }

    public void clear() {
        skip(size);
    }

    public void skip(long byteCount) {
        while (byteCount > 0) {
            Segment h = head;
            if (h == null) {
                throw sneakyThrow(new EOFException());
            }
            // At most one segment is consumed per pass. If head runs out first, the bytes already
            // skipped stay skipped before the EOFException.
            int toSkip = (int) Math.min(byteCount, h.limit - h.pos);
            size -= toSkip;
            byteCount -= toSkip;
            h.pos += toSkip;
            // A fully read head is unlinked, whatever pop returns becomes the new head, and the
            // old segment goes back to the pool, so it must not be touched afterwards.
            if (h.pos == h.limit) {
                head = h.pop();
                SegmentPool.recycle(h);
            }
        }
    }

    // ---------- writing ----------

    public Buffer2 appendByte(int b) {
        Segment tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        size += 1;
        return this;
    }

    public Buffer2 writeByte(int b) {
        return appendByte(b);
    }

    public Buffer2 appendInt(int value) {
        // Asking for 4 bytes keeps the int within one segment, written big-endian: 0x01020304
        // becomes 01 02 03 04.
        Segment tail = writableSegment(4);
        byte[] data = tail.data;
        int limit = tail.limit;
        data[limit++] = (byte) (value >>> 24);
        data[limit++] = (byte) (value >>> 16);
        data[limit++] = (byte) (value >>> 8);
        data[limit++] = (byte) value;
        tail.limit = limit;
        size += 4;
        return this;
    }

    public Buffer2 writeInt(int value) {
        return appendInt(value);
    }

    /** Appends the first byteCount bytes of source. */
    public Buffer2 appendBytes(int byteCount, byte[] source) {
        return appendBytes(source, 0, byteCount);
    }

    public Buffer2 appendBytes(byte[] source, int offset, int byteCount) {
        if (offset < 0 || byteCount < 0 || offset + byteCount > source.length) {
            throw new ArrayIndexOutOfBoundsException("size=" + source.length + " offset=" + offset + " byteCount=" + byteCount);
        }
        int end = offset + byteCount;
        // Each pass copies as much as fits in the current tail; writableSegment(1) links a new
        // segment once the tail is full. size is raised only once, after the loop.
        while (offset < end) {
            Segment tail = writableSegment(1);
            int toCopy = Math.min(end - offset, Segment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        size += byteCount;
        return this;
    }

    public Buffer2 appendFrame(TlsOptions byteString) {
        byte[] data = byteString.data;
        return appendBytes(data, 0, data.length);
    }

    public Buffer2 appendText(String text) {
        return writeUtf8(text);
    }

    public Buffer2 writeUtf8(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return appendBytes(bytes, 0, bytes.length);
    }

    /** Writes value as lower-case hexadecimal digits, as chunked transfer encoding needs. */
    public Buffer2 writeHexadecimal(long value) {
        // Long.toHexString gives 255 as "ff", and a negative value as 16 digits of its two's
        // complement.
        return writeUtf8(Long.toHexString(value));
    }

    /** Moves byteCount bytes from the head of source to the tail of this buffer. */
    @Override
    public void write(Buffer2 source, long byteCount) {
        // Moving a buffer into itself would unlink the segments being appended, so it is refused.
        if (source == this) {
            throw new IllegalArgumentException("source == this");
        }
        if (byteCount < 0 || byteCount > source.size) {
            throw new IllegalArgumentException("byteCount " + byteCount + " > size " + source.size);
        }
        while (byteCount > 0) {
            Segment from = source.head;
            int available = from.limit - from.pos;
            // Only part of the source head is wanted, so its bytes cannot be moved as a whole
            // segment.
            if (byteCount < available) {
                Segment tail = head != null ? head.prev : null;
                // The bytes are copied into this buffer's tail only if the tail is owned and has
                // room. Bytes before pos count as free unless the tail is shared, in which case
                // they must stay.
                if (tail != null && tail.owner && byteCount + tail.limit - (tail.shared ? 0 : tail.pos) <= Segment.SIZE) {
                    from.writeTo(tail, (int) byteCount);
                    source.size -= byteCount;
                    size += byteCount;
                    return;
                }
                // Otherwise the source head is split so that the byteCount bytes wanted become a
                // segment of their own, which the code below moves whole.
                source.head = from.split((int) byteCount);
                from = source.head;
                available = from.limit - from.pos;
            }
            // A whole segment is unlinked from the source and linked in as this buffer's tail
            // without copying bytes. compact() is then called on it when an earlier tail exists.
            source.head = from.pop();
            if (head == null) {
                head = from;
                from.prev = from;
                from.next = from;
            } else {
                head.prev.push(from);
                from.compact();
            }
            // Both sizes change by the segment's full length, which keeps size correct in both
            // buffers.
            source.size -= available;
            size += available;
            byteCount -= available;
        }
    }

    @Override
    public int write(ByteBuffer source) {
        // Copies every remaining byte of source, which advances its position, and returns that
        // count.
        int byteCount = source.remaining();
        int remaining = byteCount;
        while (remaining > 0) {
            Segment tail = writableSegment(1);
            int toCopy = Math.min(remaining, Segment.SIZE - tail.limit);
            source.get(tail.data, tail.limit, toCopy);
            remaining -= toCopy;
            tail.limit += toCopy;
        }
        size += byteCount;
        return byteCount;
    }

    @Override
    public ByteSink write(byte[] data) {
        return appendBytes(data, 0, data.length);
    }

    @Override
    public ByteSink writeRecord(int byteCount, byte[] bytes) {
        return appendBytes(bytes, 0, byteCount);
    }

    @Override
    public ByteSink writeFrame(TlsOptions byteString) {
        return appendFrame(byteString);
    }

    @Override
    public ByteSink writeText(String text) {
        return writeUtf8(text);
    }

    @Override
    public Buffer2 finish() {
        return this;
    }

    /**
     * Pulls up to Segment.SIZE bytes per round until source reports -1, then returns the bytes it
     * added.
     */
    public long writeAll(ByteSource source) {
        long total = 0;
        while (true) {
            long read = source.read(this, Segment.SIZE);
            if (read == -1L) {
                return total;
            }
            total += read;
        }
    }

    // ---------- reading ----------

    @Override
    public long read(Buffer2 sink, long byteCount) {
        // Returns -1 only when this buffer is empty. Otherwise it moves min(byteCount, size)
        // bytes: with size 10 and byteCount 100 it moves and returns 10.
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (size == 0L) {
            return -1L;
        }
        if (byteCount > size) {
            byteCount = size;
        }
        sink.write(this, byteCount);
        return byteCount;
    }

    /**
     * Copies only from the head segment, so it can return fewer than byteCount bytes even when
     * more are buffered; callers must loop.
     */
    public int read(byte[] sink, int offset, int byteCount) {
        Segment s = head;
        if (s == null) {
            return -1;
        }
        int toCopy = Math.min(byteCount, s.limit - s.pos);
        System.arraycopy(s.data, s.pos, sink, offset, toCopy);
        s.pos += toCopy;
        size -= toCopy;
        if (s.pos == s.limit) {
            head = s.pop();
            SegmentPool.recycle(s);
        }
        return toCopy;
    }

    public byte readByte() {
        if (size == 0L) {
            throw sneakyThrow(new EOFException());
        }
        Segment s = head;
        byte b = s.data[s.pos++];
        size -= 1;
        if (s.pos == s.limit) {
            head = s.pop();
            SegmentPool.recycle(s);
        }
        return b;
    }

    public int readInt() {
        // Checking all 4 bytes first means a short buffer throws before any byte is consumed; the
        // bytes are read back in appendInt's big-endian order.
        if (size < 4L) {
            throw sneakyThrow(new EOFException());
        }
        return ((readByte() & 0xff) << 24) | ((readByte() & 0xff) << 16) | ((readByte() & 0xff) << 8) | (readByte() & 0xff);
    }

    public byte[] readByteArray() {
        return readByteArray(size);
    }

    public byte[] readByteArray(long byteCount) {
        // The result must fit in a Java array.
        if (byteCount < 0 || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        // Checked before allocating, so a short buffer throws EOFException with nothing consumed.
        if (size < byteCount) {
            throw sneakyThrow(new EOFException());
        }
        byte[] result = new byte[(int) byteCount];
        int offset = 0;
        // Loops because each read copies from one segment at most.
        while (offset < result.length) {
            int read = read(result, offset, result.length - offset);
            if (read == -1) {
                throw sneakyThrow(new EOFException());
            }
            offset += read;
        }
        return result;
    }

    public String readUtf8() {
        return readUtf8(size);
    }

    public String readUtf8(long byteCount) {
        return new String(readByteArray(byteCount), StandardCharsets.UTF_8);
    }

    public InputStream inputStream() {
        final Buffer2 buffer = this;
        // The stream consumes this buffer: bytes it reads are removed. It returns -1 once the
        // buffer is empty.
        return new InputStream() {
            @Override
            public int read() {
                return buffer.size > 0 ? buffer.readByte() & 0xff : -1;
            }

            @Override
            public int read(byte[] sink, int offset, int byteCount) {
                return buffer.read(sink, offset, byteCount);
            }

            @Override
            public int available() {
                // Clamped because size is a long.
                return (int) Math.min(buffer.size, Integer.MAX_VALUE);
            }
        };
    }

    /** Copies bytes without consuming them. */
    public Buffer2 copy() {
        // Each segment's unread range is appended to a new buffer. pos is never moved, so this
        // buffer keeps its bytes.
        Buffer2 result = new Buffer2();
        if (size == 0L) {
            return result;
        }
        Segment s = head;
        // The ring is walked once from head until it wraps back to head.
        do {
            result.appendBytes(s.data, s.pos, s.limit - s.pos);
            s = s.next;
        } while (s != head);
        return result;
    }

    // ---------- Sink / Source / Channel ----------

    @Override
    public void flush() {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public void close() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Buffer2)) {
            return false;
        }
        Buffer2 that = (Buffer2) other;
        if (size != that.size) {
            return false;
        }
        // Content is compared through copies, so neither buffer is consumed, and buffers equal in
        // bytes match however their segments are split.
        return java.util.Arrays.equals(copy().readByteArray(), that.copy().readByteArray());
    }

    @Override
    public int hashCode() {
        // Hashes the content bytes, which keeps it consistent with equals.
        return java.util.Arrays.hashCode(copy().readByteArray());
    }

    @Override
    public String toString() {
        // Shows only the size, never the content.
        return "[size=" + size + "]";
    }

    /**
     * Lets a checked exception such as EOFException escape from methods that do not declare it.
     * The unchecked cast is erased, so the original exception is thrown, and the RuntimeException
     * return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
