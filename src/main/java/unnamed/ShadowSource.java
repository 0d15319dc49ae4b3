// Where a surface's shadow light comes from (an ambient source by default).
package unnamed;

public final class ShadowSource {
    public final float ambient;

    public ShadowSource(float ambient) {
        this.ambient = ambient;
    }
}
