/*
 * Holds shared spacing Shape constants copied from SpacingTokens, plus zeroSpace from
 * SpacingTokens.Space0. At class load it runs a range check on a fixed percent value.
 */
package unnamed;

public abstract class AnimationSpecs {
   public static final Shape space16 = SpacingTokens.Space16;
   public static final Shape space48 = SpacingTokens.Space48;
   public static final Shape space32 = SpacingTokens.Space32;
   public static final Shape space20 = SpacingTokens.Space20;
   public static final Shape space28 = SpacingTokens.Space28;
   public static final Shape space8 = SpacingTokens.Space8;
   public static final Shape space12 = SpacingTokens.Space12;
   public static final Shape space4 = SpacingTokens.Space4;
   public static final fp0 zeroSpace = SpacingTokens.Space0;

   static {
      boolean outOfRange;
      // The tested percent is the literal 0 against the bounds [0, 100]. Both 0 > 100 and 100 >
      // 100 are false, so outOfRange stays false and Preconditions.check is not reached.
      if (!(0.0F > 100.0F) && !(100.0F > 100.0F)) {
         outOfRange = false;
      } else {
         outOfRange = true;
      }

      if (outOfRange) {
         Preconditions.check("The percent should be in the range of [0, 100]");
      }
   }
}
