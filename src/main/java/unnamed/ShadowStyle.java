/*
 * Holds a shadow's radius, packed offset, color, alpha and blend mode byte, with alpha passed
 * through coerceInFloat with bounds 0 and 1. The second constructor supplies defaults before
 * calling the first. The value 8 in mask zeroes the offset, color 16 becomes Color2.Default, and
 * the blend mode is fixed at 3. equals, hashCode and toString also include a spread that is always
 * 0 and a brush that is always null. They therefore differ only in the five stored fields.
 */
package unnamed;

public final class ShadowStyle {
    public final float radius;
    public final long offset;
    public final byte blendMode;
    public final long color;
    public final float alpha;

    public ShadowStyle(float radius, long offset, long color, float alpha, int blendMode) {
        this.radius = radius;
        this.offset = offset;
        this.blendMode = (byte) blendMode;
        this.color = color;
        this.alpha = MathUtils.coerceInFloat(alpha, 0.0f, 1.0f);
    }

    // 16L is the unspecified color value.
    public ShadowStyle(float radius, long color, long offset, float alpha, int mask, int unused) {
        // Example: a mask of 8 stores offset 0 whatever offset was passed, while a mask of 0 keeps
        // it. Note that this constructor takes color before offset and swaps them back into the
        // first constructor's order.
        this(radius, (mask & 8) != 0 ? 0L : offset, color == 16L ? Color2.Default : color, alpha, 3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowStyle)) {
            return false;
        }
        ShadowStyle that = (ShadowStyle) other;
        // Radius goes through FloatUtils.equal, alpha is compared with ==, and the colors are
        // checked last with UnsignedLongs.equal.
        if (FloatUtils.equal(this.radius, that.radius) &&
               FloatUtils.equal(0.0f, 0.0f) &&
               this.offset == that.offset &&
               this.alpha == that.alpha &&
               this.blendMode == that.blendMode) {
            int stable = Color2.STABLE;
            return UnsignedLongs.equal(this.color, that.color);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, using multiplier 31 throughout.
        // The constant 0 spread is included, so it shifts the hash without varying it.
        int result = Float.hashCode(this.radius);
        result = StringUtils3.combineFloat(0.0f, result * 31, 31);
        result = Hashing.combineLong(this.offset, result, 31);
        result = StringUtils3.combineFloat(this.alpha, result, 31);
        result = StringUtils3.combineByte(this.blendMode, result, 31);
        int stable = Color2.STABLE;
        return Hashing.combineLong(this.color, result, 31);
    }

    @Override
    public final String toString() {
        String radiusStr = FloatUtils.format(this.radius);
        String spreadStr = FloatUtils.format(0.0f);
        String offsetStr = LongFormatter.formatPacked(this.offset);
        String blendStr = BlendModeNames.nameOf(this.blendMode);
        // The color goes through Color2.describe, and the brush is always printed as null.
        String colorStr = Color2.describe(this.color);
        StringBuilder sb = new StringBuilder();
        sb.append("Shadow(radius=");
        sb.append(radiusStr);
        sb.append(", spread=");
        sb.append(spreadStr);
        sb.append(", offset=");
        sb.append(offsetStr);
        sb.append(", alpha=");
        sb.append(this.alpha);
        sb.append(", blendMode=");
        sb.append(blendStr);
        sb.append(", color=");
        sb.append(colorStr);
        sb.append(", brush=null)");
        return sb.toString();
    }
}
