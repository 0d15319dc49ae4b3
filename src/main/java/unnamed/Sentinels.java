package unnamed;

/** Compose runtime stand-in for Composer.Companion: EMPTY is what rememberedValue() gives before a first remember. */
public final class Sentinels {
    public static final Sentinel EMPTY = new Sentinel("Empty");

    private Sentinels() {
    }
}
