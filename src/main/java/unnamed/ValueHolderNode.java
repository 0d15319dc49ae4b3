/*
 * Node that writes its amount and enabled flag into parent data. copyStateTo reuses the incoming
 * object when it is a ColumnParentData and otherwise creates a new one, then overwrites both
 * fields and returns it.
 */
package unnamed;

public final class ValueHolderNode extends TagNode implements NodeCallbacks {
   public float amount;
   public boolean enabled;

   @Override
   public final Object copyStateTo(DensityScope other, Object state) {
      ColumnParentData copy;
      if (state instanceof ColumnParentData) {
         copy = (ColumnParentData) state;
      } else {
         copy = null;
      }

      if (copy == null) {
         copy = new ColumnParentData();
      }

      copy.amount = this.amount;
      copy.enabled = this.enabled;
      return copy;
   }
}
