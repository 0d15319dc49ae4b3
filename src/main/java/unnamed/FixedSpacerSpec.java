/*
 * Operation whose b step only calls slots.l(0), with one shared DEFAULT_SPEC built from the
 * arguments 0, 0 and 3.
 */
package unnamed;

public final class FixedSpacerSpec extends pi2 {
   public static final FixedSpacerSpec DEFAULT_SPEC = new FixedSpacerSpec(0, 0, 3);

   @Override
   public final void b(us iterator, yh applier, zd3 slots, az2 rememberManager, qi2 errorContext) {
      slots.l(0);
   }

   public FixedSpacerSpec(int intCount, int objectCount, int defaultMask) {
      super(intCount, objectCount, defaultMask);
   }
}
