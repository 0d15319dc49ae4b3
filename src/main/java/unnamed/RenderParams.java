/*
 * Immutable value holding a color space, a layer holder, packed anchor and size longs, and a
 * private copy of a float array, with equality based on those values.
 */
package unnamed;

import java.util.Arrays;

public final class RenderParams {
    public final LayerItem colorSpace;
    public final LayerHolder filterMode;
    public final long anchor;
    public final long size;
    public final float[] values;

    public RenderParams(LayerItem colorSpaceType, LayerHolder layerHolder, long anchor, float[] primaries, long size) {
        this.colorSpace = colorSpaceType;
        this.filterMode = layerHolder;
        this.anchor = anchor;
        this.size = size;
        // Copies the array so later writes to the caller's array cannot change this object; a null
        // array throws NullPointerException.
        this.values = Arrays.copyOf(primaries, primaries.length);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RenderParams)) {
            return false;
        }
        RenderParams renderParams = (RenderParams) other;
        // colorSpace and filterMode compare by reference, values compare by content, and size
        // compares through SizeUtils.packedEquals.
        return this.colorSpace == renderParams.colorSpace && this.filterMode == renderParams.filterMode && this.anchor == renderParams.anchor && Arrays.equals(this.values, renderParams.values) && SizeUtils.packedEquals(this.size, renderParams.size);
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order equals checks them, multiplying by 31 after each
        // step.
        int result = this.colorSpace.hashCode() * 31;
        int withFilter = (this.filterMode.hashCode() + result) * 31;
        int withAnchor = CommonHelpers.hashLong(this.anchor, withFilter, 31);
        int withValues = (Arrays.hashCode(this.values) + withAnchor) * 31;
        return Long.hashCode(this.size) + withValues;
    }
}
