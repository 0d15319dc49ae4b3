/*
 * Argument exception whose message OffsetUpdater.format builds from the index and the size.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
   public UnpairedSurrogateException(int index, int size) {
      super(OffsetUpdater.format(index, size, "Unpaired surrogate at index ", " of "));
   }
}
