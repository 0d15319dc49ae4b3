/*
 * Node that stores its owner, enabled flag and handler, and answers both scheduling hooks by
 * enqueuing a new ZoomCallback for itself on LayoutScheduler. It also keeps at most one attached
 * PendingAction.
 */
package unnamed;

public final class DeferredCallbackNode extends DelegatingNode implements ScheduledNode, ScheduledUpdatable {
   public final NodeOwner owner;

   public final boolean enabled;

   public final float lastValue;

   public final CallbackHandler handler;

   public PendingAction pendingAction;

   public DeferredCallbackNode(NodeOwner owner, boolean enabled, CallbackHandler handler) {
      this.owner = owner;
      this.enabled = enabled;
      // lastValue is final, so the NaN set here stays its value for the node's whole life.
      this.lastValue = Float.NaN;
      this.handler = handler;
   }

   @Override
   public void scheduleMeasure() {
      LayoutScheduler.enqueue(this, new ZoomCallback(this, (byte)0));
   }

   @Override
   public void scheduleUpdate() {
      LayoutScheduler.enqueue(this, new ZoomCallback(this, (byte)0));
   }

   /** The pending action attached to this node, or null. */
   public PendingAction attachedAction;

   public void attachAction(PendingAction action) {
      attachedAction = action;
   }

   public void cancel(PendingAction action) {
      // The check is by identity, so cancelling an action that has since been replaced leaves the
      // newer one attached.
      if (attachedAction == action) {
         attachedAction = null;
      }
   }
}
