/*
 * Holds one shared zero-length long array, created when the class loads.
 */
package unnamed;

public abstract class EmptyLongs {
   public static final long[] EMPTY;

   static {
      new LongsHelper(0);
      EMPTY = new long[0];
   }
}
