// Compose UI stand-in (obfuscated name): a boxed IntOffset (b = the packed offset).
package unnamed;

public final class yo1 {
    public final long b;

    public yo1(long packed) {
        this.b = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof yo1 && ((yo1) other).b == b;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(b);
    }
}
