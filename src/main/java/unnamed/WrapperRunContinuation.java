package unnamed;

public final class WrapperRunContinuation extends m90 {

   public Object result;
   public int label;
   public final CoroutineDispatchWrapper owner;

  public WrapperRunContinuation(CoroutineDispatchWrapper wrapper, l90 completion) {
      super(completion);
      this.owner = wrapper;
   }

   @Override
   public final Object t(Object value) {
      this.result = value;
      // Setting the sign bit marks a resumption, so run continues from its saved state instead of
      // starting over.
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
