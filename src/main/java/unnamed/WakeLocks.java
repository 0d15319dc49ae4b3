/*
 * Creates a partial wake lock from the application context and records its tag in a shared map
 * while holding ProcessorLocks.lock.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLocks {
   static {
      hk1.m("WakeLocks");
   }

   public static final PowerManager.WakeLock newForegroundWakeLock(Context context) {
      Object service = context.getApplicationContext().getSystemService("power");
      // Level 1 is PowerManager.PARTIAL_WAKE_LOCK.
      PowerManager.WakeLock lock = ((PowerManager)service).newWakeLock(1, "WorkManager: ProcessorForegroundLck");
      synchronized(ProcessorLocks.lock) {
         ProcessorLocks.tags.put(lock, "WorkManager: ProcessorForegroundLck");
      }

      return lock;
   }
}
