// A surface's default shadow: its light source, offset and bounds (packed pairs).
package unnamed;

public final class ShadowConfig {
    public final ShadowSource source;
    public final long offset;
    public final long bounds;

    public ShadowConfig(ShadowSource source, long offset, long bounds) {
        this.source = source;
        this.offset = offset;
        this.bounds = bounds;
    }
}
