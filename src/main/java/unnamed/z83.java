package unnamed;

/**
 * Owner of a tap-gesture detector: the press handler (O0o) and the tap callback (z).
 */
public final class z83 {
    public final Object O0o;
    public final Object z;

    public z83(Object onPress, Object onTap) {
        this.O0o = onPress;
        this.z = onTap;
    }
}
