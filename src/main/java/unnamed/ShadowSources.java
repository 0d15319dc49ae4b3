// The default shadow light source.
package unnamed;

public final class ShadowSources {
    public static final ShadowSource DEFAULT = new ShadowSource(1.0F);

    private ShadowSources() {
    }
}
