/*
 * A continuation for Repository.load. Each resume stores the resumed value in result, sets the top
 * bit of label and calls load again with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class RepositoryLoadContinuation extends AbstractChildJob {
   public Object result;
   public int label;
   public final Repository repository;

   public RepositoryLoadContinuation(Repository repo, Continuation completion) {
      super(completion);
      repository = repo;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // ORing in Integer.MIN_VALUE sets the sign bit and leaves the lower label bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.repository.load(null, this);
   }
}
