/*
 * Converts font sizes between sp and dp by interpolating over two parallel tables, where entry i
 * of fromSpValues corresponds to entry i of toDpValues. Each direction calls
 * ConversionUtils.interpolate with the two tables in swapped roles. Equality and hashing use the
 * array contents rather than identity.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements ScaleConverter
{
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(final float[] fromSpValues, final float[] toDpValues) {
        // The tables pair up index by index, so their lengths must match and must be non-zero.
        // Otherwise an error is logged and construction throws.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            Logger2.error("Array lengths must match and be nonzero");
            throw null;
        }
        // The caller's arrays are stored as given, so later changes to them alter both the
        // conversions and equality.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float convertDpToSp(final float n) {
        return ConversionUtils.interpolate(n, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertSpToDp(final float n) {
        return ConversionUtils.interpolate(n, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o != null && o instanceof FontScaleConverter && !(!Arrays.equals(this.fromSpValues, ((FontScaleConverter)o).fromSpValues) || !Arrays.equals(this.toDpValues, ((FontScaleConverter)o).toDpValues)));
    }

    @Override
    public final int hashCode() {
        return 31 * Arrays.hashCode(this.fromSpValues) + Arrays.hashCode(this.toDpValues);
    }

    @Override
    public final String toString() {
        final String string = Arrays.toString(this.fromSpValues);
        final String string2 = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + string + ", toDpValues=" + string2 + "}";
    }
}
