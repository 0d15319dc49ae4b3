package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Builds a flat buffer back to front (FlatBufferBuilder role): space is the free room left at the
 * front of buffer; tables record their field offsets in a vtable written when the table ends.
 */
public final class BufferBuilder {
    public ByteBuffer buffer;
    public int space;
    public int minAlign = 1;
    private int[] vtable;
    private int vtableInUse;
    private int objectStart;
    private boolean nested;
    private boolean finished;

    public BufferBuilder(int initialSize) {
        if (initialSize <= 0) {
            initialSize = 1;
        }
        this.buffer = ByteBuffer.allocate(initialSize).order(ByteOrder.LITTLE_ENDIAN);
        this.space = initialSize;
    }

    public BufferBuilder() {
        this(1024);
    }

    public int offset() {
        return buffer.capacity() - space;
    }

    private void pad(int byteSize) {
        for (int i = 0; i < byteSize; i++) {
            buffer.put(--space, (byte) 0);
        }
    }

    /** Makes room for size bytes after additionalBytes, aligned to size, growing the buffer if needed. */
    public void prep(int size, int additionalBytes) {
        if (size > minAlign) {
            minAlign = size;
        }
        int alignSize = (~(buffer.capacity() - space + additionalBytes) + 1) & (size - 1);
        while (space < alignSize + size + additionalBytes) {
            int oldCapacity = buffer.capacity();
            ByteBuffer grown = ByteBuffer.allocate(oldCapacity << 1).order(ByteOrder.LITTLE_ENDIAN);
            buffer.position(0);
            grown.position(oldCapacity);
            grown.put(buffer);
            buffer = grown;
            space += grown.capacity() - oldCapacity;
        }
        pad(alignSize);
    }

    public void addInt(int value) {
        prep(4, 0);
        buffer.putInt(space -= 4, value);
    }

    public void addShort(short value) {
        prep(2, 0);
        buffer.putShort(space -= 2, value);
    }

    /** Adds field slot referring to an object written earlier at offset; offset 0 (none) is skipped. */
    public void addField(int slot, int offset) {
        if (offset != 0) {
            prep(4, 0);
            int relative = offset() - offset + 4;
            buffer.putInt(space -= 4, relative);
            slot(slot);
        }
    }

    public void startTable(int numFields) {
        if (nested) {
            throw new AssertionError("FlatBuffers: object serialization must not be nested.");
        }
        if (vtable == null || vtable.length < numFields) {
            vtable = new int[numFields];
        }
        vtableInUse = numFields;
        java.util.Arrays.fill(vtable, 0, vtableInUse, 0);
        nested = true;
        objectStart = offset();
    }

    /** Records that field voffset was just written. */
    public void slot(int voffset) {
        vtable[voffset] = offset();
    }

    /** Ends the table: writes its vtable and returns the table's offset. */
    public int endTable() {
        if (!nested) {
            throw new AssertionError("FlatBuffers: endTable called without startTable");
        }
        addInt(0);
        int vtableLoc = offset();
        int i = vtableInUse - 1;
        while (i >= 0 && vtable[i] == 0) {
            i--;
        }
        int trimmed = i + 1;
        for (; i >= 0; i--) {
            addShort((short) (vtable[i] != 0 ? vtableLoc - vtable[i] : 0));
        }
        addShort((short) (vtableLoc - objectStart));
        addShort((short) ((trimmed + 2) * 2));
        int vtableStart = offset();
        buffer.putInt(buffer.capacity() - vtableLoc, vtableStart - vtableLoc);
        nested = false;
        return vtableLoc;
    }

    /** Finishes the buffer with rootTable as its root. */
    public void finish(int rootTable) {
        prep(minAlign, 4);
        prep(4, 0);
        int relative = offset() - rootTable + 4;
        buffer.putInt(space -= 4, relative);
        buffer.position(space);
        finished = true;
    }
}
