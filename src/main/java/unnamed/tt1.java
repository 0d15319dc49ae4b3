package unnamed;

/**
 * KeyboardOptions built from a defaults mask: each set bit leaves the option at its default
 * (bit 0 capitalization, 1 auto-correct, 2 keyboard type, 3 IME action, ...); a clear bit 2 asks
 * for a number keyboard and a clear bit 3 for the Done action.
 */
public final class tt1 {
    public final int mask;
    public final int keyboardType;
    public final int imeAction;

    public tt1(int mask) {
        this.mask = mask;
        this.keyboardType = (mask & 4) != 0 ? 1 : 3;
        this.imeAction = (mask & 8) != 0 ? -1 : 7;
    }
}
