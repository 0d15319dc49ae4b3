package unnamed;

/**
 * Holds only static state, and loading it also initializes gu3.
 */
public abstract class SerializerDefaults {
   public static final IoDispatcher DEFAULT_FORMAT = IoDispatcher.i;

   static {
      // reading gu3.h makes sure that class is initialized
      int initTrigger = gu3.h;
   }
}
