/*
 * Holds a client, key, event source and target, and handles each dispatched result by wrapping it
 * with this object in a kind-5 DispatchTask and handing that task to the client's submit method.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackQueue extends ResultCallback {
   public final UpdateClient client;
   public final Object key;
   public final EventSource source;
   public final Target target;
   public ArrayList pending = null;

   public CallbackQueue(UpdateClient client, Object key, EventSource source, Target target) {
      super();
      this.client = client;
      this.key = key;
      this.source = source;
      this.target = target;
   }

   @Override
   public final void dispatch(Object result) {
      DispatchTask task = new DispatchTask((byte) 5, this, result, false);
      this.client.submit(task);
   }
}
