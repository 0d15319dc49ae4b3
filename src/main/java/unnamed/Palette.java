package unnamed;

/** Colors the settings rows use: defaultTint leaves an icon in the current content color. */
public final class Palette {
    public static final long defaultTint = Color2.UNSET;

    private Palette() {
    }
}
