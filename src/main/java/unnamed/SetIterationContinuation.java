/*
 * Keeps the locals of FirmwareViewModel.syncSubscriptions across suspensions: the old, new, added
 * and removed id sets, the iterator and the id in progress. invokeSuspend saves the resumed value,
 * flags label, and re-enters syncSubscriptions with null and this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class SetIterationContinuation extends AbstractChildJob {
   public String currentId;
   public Set oldIds;
   public Set newIds;
   public Set addedIds;
   public Set removedIds;
   public Iterator iterator;
   public Object result;
   public int label;
   public final FirmwareViewModel viewModel;

   public SetIterationContinuation(FirmwareViewModel viewModel, AbstractChildJob completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as a resumption before re-entering it
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.syncSubscriptions(null, this);
   }
}
