/*
 * Function1 that subtracts each Float it receives from a shared FloatRef in place, forwards the
 * new value to the next function, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FloatSubtractAction implements Function1 {
   public final byte operand;

   public final Function1 next;

   public final Ref.FloatRef target;

   public FloatSubtractAction(Ref.FloatRef target, Function1 next, byte operand) {
      this.operand = operand;
      this.target = target;
      this.next = next;
   }

   @Override
   public Object invoke(Object delta) {
      // Every operand value runs the same step: with the ref at 10f and a delta of 3f, the ref
      // becomes 7f and 7f is passed on.
      switch(this.operand) {
      default:
         this.next.invoke(this.target.element -= (Float) delta);
         return Unit.INSTANCE;
      case 0:
         this.next.invoke(this.target.element -= (Float) delta);
         return Unit.INSTANCE;
      }
   }
}
