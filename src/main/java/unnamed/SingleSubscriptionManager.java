/*
 * Snapshot-flow manager meant for a single subscription. The constructor adds a DispatchLambda2
 * observer to the global Snapshots.observers list under Snapshots.lock, and flowCleaner holds that
 * observer so reset can cancel it. manage records the subscription and returns the shared
 * snapshotFlow function. swapSnapshot, under this.lock, copies currentValue into pendingValue and
 * rotates headNode and spareNode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SingleSubscriptionManager extends SubscriptionManager {
   public Subscription activeSubscription;
   public Object pendingValue;
   public PackedSet headNode;
   public Object currentValue;
   public PackedSet spareNode;
   public final BitmapWriter snapshotFlow;
   public final DispatcherOwner flowCleaner;

   public SingleSubscriptionManager() {
      super((byte) 1);
      this.snapshotFlow = new BitmapWriter(this, (byte) 1);
      DispatchLambda2 observer = new DispatchLambda2(this, (byte) 28);
      Snapshots.attach(Snapshots.root);
      Object globalLock = Snapshots.lock;
      synchronized(globalLock) {
         // The global observer list is replaced, not mutated, while Snapshots.lock is held.
         Snapshots.observers = ListExtensions.plusElement(Snapshots.observers, observer);
      }

      this.flowCleaner = new DispatcherOwner(observer);
   }

   @Override
   public void onUnsubscribe(Subscription subscription) {
      this.currentValue = null;
      this.spareNode = null;
   }

   @Override
   public void swapSnapshot() {
      Object obj = this.lock;
      synchronized (obj) {
         this.pendingValue = this.currentValue;
         PackedSet spare = this.spareNode;
         // With no spare node, headNode is cleared. Otherwise the spare becomes the head, and the
         // old head, or a fresh PackedSet when there was none, becomes the spare.
         if (spare == null) {
            this.headNode = null;
         } else {
            PackedSet node = this.headNode;
            if (node == null) {
               PackedSet defaultNode = SnapshotNodeDefaults.DEFAULT;
               node = new PackedSet();
               this.headNode = node;
            }

            this.headNode = spare;
            this.spareNode = node;
         }
      }
   }

   @Override
   public void reset() {
      // The observer is cancelled before the values are cleared. The subscription, pending value
      // and head are then cleared under lock.
      this.flowCleaner.cancel();
      this.currentValue = null;
      this.spareNode = null;
      Object obj = this.lock;
      synchronized (obj) {
         this.activeSubscription = null;
         this.pendingValue = null;
         this.headNode = null;
      }
   }

   @Override
   public Function1 manage(Subscription subscription) {
      Subscription current = this.activeSubscription;
      // Managing an equal subscription again is silent. A different one still replaces the current
      // one, only after the warning.
      if (current != null && !current.equals(subscription)) {
         Diagnostics.warn("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
      }

      this.activeSubscription = subscription;
      return this.snapshotFlow;
   }

   @Override
   public void onDisposed(DisposeReason reason) {
      this.activeSubscription = null;
      this.currentValue = null;
      this.spareNode = null;
      // Because currentValue and spareNode were just cleared, this swap sets pendingValue and
      // headNode to null.
      this.swapSnapshot();
   }
}
