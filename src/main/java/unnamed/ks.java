package unnamed;

/**
 * An integrity check over the bytes of an XZ block or index. This base is the empty check:
 * nothing is computed and the result has no bytes. c(buf, off, len) adds bytes, b() finishes.
 */
public class ks {
    public final int size;
    public final String name;

    public ks() {
        this(0, "None");
    }

    protected ks(int size, String name) {
        this.size = size;
        this.name = name;
    }

    /** Adds len bytes of buf from off. */
    public void c(byte[] buf, int off, int len) {
    }

    /** Finishes the check and returns its value (then starts over). */
    public byte[] b() {
        return new byte[0];
    }
}
