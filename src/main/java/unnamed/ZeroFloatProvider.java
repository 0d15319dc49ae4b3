/*
 * FloatProvider whose getZero always returns 0f.
 */
package unnamed;

public final class ZeroFloatProvider implements FloatProvider {
   @Override
   public float getZero() {
      return (float) 0;
   }
}
