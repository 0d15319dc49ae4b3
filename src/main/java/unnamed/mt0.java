package unnamed;

/**
 * EmojiSupportMatch value (b) of a platform paragraph style: 0 default, 1 none, 2 all.
 */
public final class mt0 {
    public final int b;

    public mt0(int value) {
        this.b = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof mt0 && ((mt0) other).b == b;
    }

    @Override
    public int hashCode() {
        return b;
    }
}
