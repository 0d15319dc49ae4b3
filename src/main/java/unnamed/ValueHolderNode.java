package unnamed;

public final class ValueHolderNode extends TagNode implements NodeCallbacks {
   public float amount;
   public boolean enabled;

   @Override
   public final Object copyStateTo(DensityScope other, Object state) {
      StateCopy copy;
      if (state instanceof StateCopy) {
         copy = (StateCopy) state;
      } else {
         copy = null;
      }

      if (copy == null) {
         copy = new StateCopy();
      }

      copy.amount = this.amount;
      copy.enabled = this.enabled;
      return copy;
   }
}
