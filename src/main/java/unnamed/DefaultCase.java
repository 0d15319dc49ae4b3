/*
 * Builds a CaseBase with the fixed byte 0, whatever value is passed.
 */
package unnamed;

public final class DefaultCase extends CaseBase {
   public DefaultCase(Object value) {
      super((byte)0);
   }
}
