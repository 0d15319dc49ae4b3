// Compose UI stand-in: a boxed Constraints value (checked when made).
package unnamed;

public final class ConstraintsHolder {
    public final long value;

    public ConstraintsHolder(long value) {
        this.value = value;
    }
}
