/*
 * Shared corner shapes: each constant is a RoundedCornerShape with the same first argument 62 and
 * a radius from 4 to 48, as its name states.
 */
package unnamed;

public abstract class SpacingTokens {

    public static final Shape Space48 = new RoundedCornerShape(62, 48.0f);
    public static final Shape Space28 = new RoundedCornerShape(62, 28.0f);
    public static final Shape Space32 = new RoundedCornerShape(62, 32.0f);
    public static final Shape Space4 = new RoundedCornerShape(62, 4.0f);
    public static final Shape Space16 = new RoundedCornerShape(62, 16.0f);
    public static final Shape Space20 = new RoundedCornerShape(62, 20.0f);
    public static final Shape Space12 = new RoundedCornerShape(62, 12.0f);
    public static final Shape Space8 = new RoundedCornerShape(62, 8.0f);
    public static final fp0 Space0;

    static {
        // The block builds an fp0 for each of the same sizes plus 0, but only the 0.0F one is
        // kept, in Space0.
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
