// A mutable long (a velocity or offset, packed) shared with a suspend block.
package unnamed;

public final class LongRef {
    public long value;

    public LongRef(long value) {
        this.value = value;
    }
}
