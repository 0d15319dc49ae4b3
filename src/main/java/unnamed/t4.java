package unnamed;

/**
 * Owner of a tap detector: the callback run on a tap (onTap: a function of the tap position).
 */
public final class t4 {
    public final Object onTap;

    public t4(Object onTap) {
        this.onTap = onTap;
    }
}
