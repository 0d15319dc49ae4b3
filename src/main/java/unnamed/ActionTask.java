/*
 * Undoes one of three kinds of registration, chosen by kind. Kind 0 removes a key from a target
 * and from a tracker's entries. Kind 1 detaches a lifecycle observer and releases any pending
 * resource. Any other kind unregisters a slot from a registry and keeps its snapshot as saved
 * state.
 */
package unnamed;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

public final class ActionTask implements DisposeAction {
   public final byte kind;
   public final Object target;
   public final Object key;
   public final Object owner;

   public ActionTask(Object target, Object key, Object owner, byte id) {
      super();
      this.kind = id;
      this.target = target;
      this.key = key;
      this.owner = owner;
   }

   @Override
   public final void dispose() {
      Object target = this.target;
      Object key = this.key;
      Object owner = this.owner;
      switch(this.kind) {
         // The same key is removed from both the target and the tracker's entries map.
         case 0:
            ((gf3)target).remove(key);
            ((ItemTracker)owner).entries.remove(key);
            break;
         case 1:
            ((LifecycleOwner)target).getLifecycle().removeObserver((LifecycleObserver)key);
            // The holder's value may be null, and then nothing is released.
            Releasable pending = (Releasable)((ValueHolder)owner).value;
            if (pending != null) {
               pending.release();
            }
            break;
         default:
            Registry registry = (Registry)target;
            // Saving happens only when the holder removed under key is this same slot object,
            // compared by identity. An empty snapshot deletes any saved state for the key instead
            // of storing an empty map.
            if (registry.holders.remove(key) == (Slot)owner) {
               Map savedStates = registry.savedStates;
               Map state = ((Slot)owner).snapshot();
               if (state.isEmpty()) {
                  savedStates.remove(key);
               } else {
                  savedStates.put(key, state);
               }
            }
      }

   }
}
