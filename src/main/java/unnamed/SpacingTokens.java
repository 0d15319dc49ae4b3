package unnamed;

public abstract class SpacingTokens {

    public static final z23 Space48 = a33.b(48.0f);
    public static final z23 Space28 = a33.b(28.0f);
    public static final z23 Space32 = a33.b(32.0f);
    public static final z23 Space4 = a33.b(4.0f);
    public static final z23 Space16 = a33.b(16.0f);
    public static final z23 Space20 = a33.b(20.0f);
    public static final z23 Space12 = a33.b(12.0f);
    public static final z23 Space8 = a33.b(8.0f);
    /**
     * Space0 is the only fp0 token exposed; its value is 0. The shape tokens above are built with
     * a33.b, one per size.
     */
    public static final fp0 Space0;

    static {
        new fp0(48.0F);
        new fp0(28.0F);
        new fp0(32.0F);
        new fp0(4.0F);
        new fp0(16.0F);
        new fp0(20.0F);
        new fp0(12.0F);
        Space0 = new fp0(0.0F);
        new fp0(8.0F);
    }
}
