/*
 * Keeps three observable cells: a pressed flag that starts false, and current and target values
 * that both start at the given initial value.
 */
package unnamed;

public final class AnimatedValueState {
   public final StateCell isPressed = StateFactory.create(Boolean.FALSE);
   public final StateCell currentState;
   public final StateCell targetState;

   public AnimatedValueState(Object initialValue) {
      super();
      this.currentState = StateFactory.create(initialValue);
      this.targetState = StateFactory.create(initialValue);
   }

   /**
    * At rest means current equals target and the pressed flag is false; the pressed cell's value
    * is unboxed as a Boolean.
    */
   public final boolean isAtRest() {
      return Objects2.areEqual(this.currentState.getValue(), this.targetState.getValue()) && !(Boolean)this.isPressed.getValue();
   }
}
