// Draw defaults: the default blend mode (3, SrcOver).
package unnamed;

public final class DrawDefaults {
    public static final int defaultMode = 3;

    private DrawDefaults() {
    }
}
