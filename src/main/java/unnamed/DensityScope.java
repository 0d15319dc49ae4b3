package unnamed;

/**
 * Converts between px, dp and sp using the density and font scale.
 */
public interface DensityScope {

    // 4294967296L is the Sp unit type
    default float textUnitToPx(long textUnit) {
        if (!TextUnitTypes.isSame(TextUnits.typeOf(textUnit), 4294967296L)) {
            Errors.illegalState("Only Sp can convert to Px");
        }
        // Example: at font scale 1 and density 2, 14sp becomes 14dp and then 28px.
        return dpToPx(spToDp(textUnit));
    }

    default long pxToSp(float px) {
        return dpToSp(pxToDp(px));
    }

    default float intPxToDp(int px) {
        return px / getDensity();
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    // 9205357640488583168L packs two NaN halves and marks an unspecified size
    default long dpSizeToSize(long dpSize) {
        // The unspecified marker passes through unchanged instead of being scaled.
        if (dpSize != 9205357640488583168L) {
            float width = dpToPx(DpSizeParts.width(dpSize));
            float height = dpToPx(DpSizeParts.height(dpSize));
            // Width goes in the high 32 bits and height in the low 32. Masking the height keeps
            // sign extension from overwriting the width. At density 2, 10 by 20 dp becomes 20 by
            // 40 px.
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }

    float getDensity();

    /** getDensity under the copied code's name. */
    default float c() {
        return getDensity();
    }

    /** getFontScale under the copied code's name. */
    default float s() {
        return getFontScale();
    }

    /** A TextUnit in sp to px. */
    default float spToPx(long sp) {
        return textUnitToPx(sp);
    }

    /** Dp to px. */
    default float toPx(float dp) {
        return dpToPx(dp);
    }

    default int roundToPx(float dp) {
        float px = dpToPx(dp);
        // Both positive and negative infinity map to Integer.MAX_VALUE. NaN rounds to 0.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default float spToDp(long textUnit) {
        if (!TextUnitTypes.isSame(TextUnits.typeOf(textUnit), 4294967296L)) {
            Errors.illegalState("Only Sp can convert to Px");
        }
        float[] scaleKeys = FontScaleConverters.scaleKeys;
        // Font scales below 1.03 scale linearly. From 1.03 upward a nonlinear converter is used
        // when one exists for that scale.
        if (getFontScale() >= 1.03f) {
            ScaleConverter converter = FontScaleConverters.forScale(getFontScale());
            if (converter == null) {
                float value = TextUnits.valueOf(textUnit);
                // With no converter for this scale, linear scaling is used instead.
                return getFontScale() * value;
            }
            return converter.convertSpToDp(TextUnits.valueOf(textUnit));
        }
        float value = TextUnits.valueOf(textUnit);
        return getFontScale() * value;
    }

    default float dpToPx(float dp) {
        return getDensity() * dp;
    }

    default long dpToSp(float dp) {
        float[] scaleKeys = FontScaleConverters.scaleKeys;
        if (getFontScale() >= 1.03f) {
            ScaleConverter converter = FontScaleConverters.forScale(getFontScale());
            // Reverse of spToDp. Without a converter, dp is divided by the font scale.
            return UnitPacker.packTextUnit(converter != null ? converter.convertDpToSp(dp) : dp / getFontScale(), 4294967296L);
        }
        return UnitPacker.packTextUnit(dp / getFontScale(), 4294967296L);
    }

    float getFontScale();

    default long sizeToDpSize(long size) {
        if (size != 9205357640488583168L) {
            // The high half is unpacked as width and the low half as height, the same layout as
            // dpSizeToSize.
            return DpSizeBuilder.of(pxToDp(Float.intBitsToFloat((int) (size >> 32))), pxToDp(Float.intBitsToFloat((int) (size & 0xffffffffL))));
        }
        return 9205357640488583168L;
    }
}
