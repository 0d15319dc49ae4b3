/*
 * Sets POOL_SIZE once, at class initialization, from the system property
 * kotlinx.serialization.json.pool.size; for example, "64" gives 64. It falls back to 2097152 when
 * the property is absent, yields no Integer, or cannot be read.
 */
package unnamed;

public abstract class JsonPoolConfig {
   public static final int POOL_SIZE;

   static {
      Object parsed;
      try {
         String property = System.getProperty("kotlinx.serialization.json.pool.size");
         if (property != null) {
            parsed = StringUtils.toIntOrNull(property);
         } else {
            parsed = null;
         }
      } catch (Throwable e) {
         parsed = new ResultFailure(e);
      }

      Integer configured;
      if (parsed instanceof ResultFailure) {
         configured = null;
      } else {
         configured = (Integer)parsed;
      }

      int size;
      if (configured != null) {
         size = configured;
      } else {
         size = 2097152;
      }

      POOL_SIZE = size;
   }
}
