package unnamed;

/** Compose DpSize, boxed: a width and height in dp packed in a long (width bits high, height bits low). */
public final class DpSize {
    public final long packedValue;

    public DpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpSize && ((DpSize) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "DpSize(" + Float.intBitsToFloat((int) (packedValue >> 32)) + ".dp, "
                + Float.intBitsToFloat((int) packedValue) + ".dp)";
    }
}
