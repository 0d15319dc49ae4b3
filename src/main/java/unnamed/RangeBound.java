package unnamed;

/** The key of one bound of a labeled range ("name", "name maximum"). */
public final class RangeBound {
    public final String name;

    public RangeBound(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RangeBound && ((RangeBound) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
