/*
 * Exposes the constant 0 and, when the class loads, calls AppContext.tagWithPrefix with
 * "WorkerFactory", discarding the result.
 */
package unnamed;

public abstract class WorkerFactoryConstants {
   public static final int VALUE;

   static {
      VALUE = 0;
      AppContext.tagWithPrefix("WorkerFactory");
   }
}
