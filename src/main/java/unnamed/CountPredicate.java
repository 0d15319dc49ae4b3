package unnamed;

/**
 * Suspend lambda that reports whether its integer argument is positive.
 */
public final class CountPredicate extends CoroutineBase implements g81 {
   public int count;

   public CountPredicate(int arity, l90 continuation) {
      super(arity, continuation);
   }

   /**
    * Each call builds a fresh instance carrying the count, so concurrent calls never share count.
    */
   @Override
   public final Object i(Object p1, Object p2) {
      int p1_int = ((Number)p1).intValue();
      return ((CountPredicate)this.create((l90)p2, Integer.valueOf(p1_int))).hasPending(nu3.b);
   }

   @Override
   public final l90 create(l90 continuation, Object p2) {
      CountPredicate countPredicate = new CountPredicate(2, continuation);
      countPredicate.count = ((Number)p2).intValue();
      return countPredicate;
   }

   /**
    * Zero and negative counts report false; only counts of 1 and above give true.
    */
   @Override
   public final Object hasPending(Object result) {
      ResultUtils.throwIfFailure(result);
      return this.count > 0;
   }
}
