/*
 * Wraps a packed color long as a BorderSpec: the size is the raw value, the width is that value
 * passed through Color2.toFloat, and the brush is always null. Equality, hashing and text all go
 * through Color2 helpers on the same long.
 */
package unnamed;

public final class ColorStyle implements BorderSpec {
    public final long value;

    public ColorStyle(long j) {
        this.value = j;
        // A value of exactly 16 triggers kn1.b with the message below; the field is assigned
        // before this check.
        if (!(j != 16)) {
            kn1.b("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final long getSize() {
        return this.value;
    }

    @Override
    public final zn getBrush() {
        return null;
    }

    @Override
    public final float getWidth() {
        return Color2.toFloat(this.value);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        long j = ((ColorStyle) obj).value;
        int i = Color2.COLOR_SPACE;
        return Color2.valueEquals(this.value, j);
    }

    public final int hashCode() {
        int i = Color2.COLOR_SPACE;
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return OffsetUpdater.concat("ColorStyle(value=", Color2.toStringValue(this.value), ")");
    }
}
