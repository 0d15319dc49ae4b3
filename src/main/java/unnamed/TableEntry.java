package unnamed;

import java.nio.ByteBuffer;

/** Base of a table read from or written to a flat buffer: its buffer and position. */
public abstract class TableEntry {
    public ByteBuffer bb;
    public int bbPos;

    /** Where field slot (vtable offset) of this table is, or 0 if absent. */
    public int fieldOffset(int vtableOffset) {
        int vtable = bbPos - bb.getInt(bbPos);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
