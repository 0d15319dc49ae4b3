package unnamed;

/**
 * Measurable of a layout child (obfuscated interface): f measures it under constraints;
 * tTuUvV / m3n4 / mMnNpP give its intrinsic sizes for a size on the other axis.
 */
public interface f62 {
    kq2 f(long constraints);

    int tTuUvV(int height);

    int m3n4(int width);

    int mMnNpP(int height);
}
