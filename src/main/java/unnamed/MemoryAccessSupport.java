/*
 * Checks once, at class load, whether libcore.io.Memory and the Robolectric class can be loaded.
 * isSupported is true only when Memory is found and Robolectric is not, and any lookup error
 * counts as not found.
 */
package unnamed;

public abstract class MemoryAccessSupport {
   public static final Class memoryClass;
   public static final boolean isRobolectric;

   static {
      Class found;
      try {
         found = Class.forName("libcore.io.Memory");
      } catch (Throwable e) {
         found = null;
      }

      memoryClass = found;

      try {
         found = Class.forName("org.robolectric.Robolectric");
      } catch (Throwable e) {
         found = null;
      }

      isRobolectric = found != null;
   }

   public static boolean isSupported() {
      boolean supported;
      if (memoryClass != null && !isRobolectric) {
         supported = true;
      } else {
         supported = false;
      }

      return supported;
   }
}
