/*
 * Composable body that draws an indicator through SnapshotPolicy.t.renderIndicator, passing the
 * captured enabled flag, owner, spec and textStyle, or calls t9u0 when m3n4 rejects drawing, and
 * then returns nu3.b.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambdaInvoker implements Function2 {
   public final boolean enabled;
   public final NodeOwner owner;
   public final sm3 spec;
   public final Shape textStyle;

   public ComposableLambdaInvoker(boolean enabled, NodeOwner owner, sm3 spec, Shape textStyle) {
      this.enabled = enabled;
      this.owner = owner;
      this.spec = spec;
      this.textStyle = textStyle;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // (changed & 3) != 2 is false only when the low two bits are binary 10; for example, changed
      // 6 gives false. That flag and bit 0 go to m3n4, whose answer chooses between drawing and
      // t9u0.
      if (composer.m3n4(changed & 1, (changed & 3) != 2)) {
         SnapshotPolicy.t.renderIndicator(this.enabled, (Context2) (Object) this.owner, null, this.spec, this.textStyle, 0.0F, 0.0F, composer, 100663296, 200);
      } else {
         composer.t9u0();
      }

      return nu3.b;
   }
}
