package unnamed;

/**
 * Compose PaddingKt: the padding modifiers and PaddingValues factories. The variants with an int
 * take the Kotlin default mask: bit 1 drops the first dp argument, bit 2 the second, and so on
 * (a dropped value is 0).
 */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** The string-builder helper merged under this name: a builder holding the five parts in order (toString of data classes). */
    public static StringBuilder padding(String part1, String part2, String part3, String part4, String part5) {
        StringBuilder builder = new StringBuilder();
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
        builder.append(part5);
        return builder;
    }

    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    /** Modifier.windowInsetsPadding(insets): padding of the insets' sides (dp). */
    public static Modifier padding(Modifier modifier, Insets insets) {
        return padding(modifier, insets.left, insets.top, insets.right, insets.bottom);
    }

    public static Modifier padding(Modifier modifier, PaddingValues values) {
        return modifier.then(new PaddingElement(values.start, values.top, values.end, values.bottom));
    }

    /** PaddingValues(horizontal, vertical) with the default mask. */
    public static PaddingValues paddingValues(float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return new PaddingValues(h, v, h, v);
    }

    /** PaddingValues(horizontal) as the code calls it: the mask first, then the horizontal dp. */
    public static PaddingValues paddingValues(int defaults, float horizontal) {
        return paddingValues(horizontal, 0f, defaults);
    }
    /** clip(RoundedCornerShape(radius.dp)) (for the chip row). */
    public static Modifier roundedClip(Modifier modifier, float radius) {
        return UiUtils.clip(modifier, new RoundedCornerShape(radius, radius, radius, radius));
    }
}
