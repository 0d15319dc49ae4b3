/*
 * Density scope that keeps density and font scale as plain floats and hands all sp/dp conversion
 * to a ScaleConverter. spToDp unpacks a packed text-unit long, checks its unit tag and converts
 * the value. dpToSp converts a float and packs the result with that same tag, so its output is
 * valid input for spToDp. equals and hashCode both cover all three fields.
 */
package unnamed;

public final class DensityWithConverter implements DensityScope {

    public final float density;

    public final float fontScale;

    public final ScaleConverter converter;

    public DensityWithConverter(float density, float fontScale, ScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DensityWithConverter) {
            DensityWithConverter other = (DensityWithConverter) o;
            // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which ==
            // does not.
            if (Float.compare(this.density, other.density) == 0 && Float.compare(this.fontScale, other.fontScale) == 0 && this.converter.equals(other.converter)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds density's hash and fontScale through the helper with multiplier 31, then adds the
        // converter's hash. The same three fields decide equals.
        return this.converter.hashCode() + CodegenHelpers.hashFloat(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public final float spToDp(long j) {
        if (TextUnitTypes.isSame(TextUnits.typeOf(j), 4294967296L)) {
            return this.converter.convertSpToDp(TextUnits.valueOf(j));
        }
        // Any other unit tag ends in an illegal-state error with this message.
        Errors.illegalState("Only Sp can convert to Px");
        return 0;
    }

    @Override
    public final long dpToSp(float f) {
        // The result is packed with the same unit tag that spToDp accepts.
        return TextUnits.pack(this.converter.convertDpToSp(f), 4294967296L);
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DensityWithConverter(density=");
        builder.append(this.density);
        builder.append(", fontScale=");
        builder.append(this.fontScale);
        builder.append(", converter=");
        builder.append(this.converter);
        builder.append(")");
        return builder.toString();
    }
}
