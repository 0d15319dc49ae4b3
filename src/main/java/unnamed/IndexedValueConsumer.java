/*
 * Callback that receives a position and the value at it, and returns nothing.
 */
package unnamed;

public interface IndexedValueConsumer {
   void accept(int index, Object value);
}
