package unnamed;

/**
 * Holds two results. Both fields are set once in the constructor.
 */
public final class ResultPair {
   public final Priority2 first;
   public final Dispatcher second;

   public ResultPair(Priority2 first, Dispatcher second) {
      this.first = first;
      this.second = second;
   }
}
