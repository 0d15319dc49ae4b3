/*
 * Carries the locals of UpdateViewModel.loadPartitions across suspension points, among them the
 * device, path, lists, session and package config. On resumption invokeSuspend stores the result,
 * sets the sign bit of stateBits and calls loadPartitions again with a null first argument and
 * this state.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Ref;
import java.util.List;

public final class SuspendingCallState extends AbstractChildJob {
   public Device device;
   public String path;
   public String name;
   public List entries;
   public List items;
   public Ref session;
   public UpdatePackageInfo config;
   public KMappedMarker firstKey;
   public KMappedMarker secondKey;
   public Object result;
   public int stateBits;
   public final UpdateViewModel owner;

   public SuspendingCallState(UpdateViewModel owner, AbstractChildJob completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.loadPartitions(null, this);
   }
}
