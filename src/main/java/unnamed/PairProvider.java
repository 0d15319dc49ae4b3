/*
 * Exposes two untyped values, read separately through getFirst and getSecond.
 */
package unnamed;

public interface PairProvider {
   Object getFirst();

   Object getSecond();
}
