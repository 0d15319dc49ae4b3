// The scope of a cached draw (CacheDrawScope): the cache parameters (size, layout direction, density) and
// drawWith(block), which keeps the block as the draw result.
package unnamed;

public final class DrawCacheScope implements DensityScope {
    public final DrawParameters params = new DrawParameters();
    public Object drawBlock;

    public float density() {
        return params.density != null ? params.density.getDensity() : 1.0F;
    }

    @Override
    public float getDensity() {
        return density();
    }

    @Override
    public float getFontScale() {
        return params.density != null ? params.density.getFontScale() : 1.0F;
    }

    /** onDrawWithContent/drawWith: the block becomes this cache's draw result. */
    public TranslatableLayer drawWith(Object block) {
        this.drawBlock = block;
        TranslatableLayer result = new TranslatableLayer(block, (byte) 0);
        return result;
    }
}
