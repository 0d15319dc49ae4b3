package unnamed;

import java.nio.ByteBuffer;

/** Base of a table read from or written to a flat buffer: its buffer and position. */
public abstract class TableEntry {
    public ByteBuffer bb;
    public int bbPos;
}
