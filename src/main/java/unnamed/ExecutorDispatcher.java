package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ExecutorDispatcher extends TaskDispatcher implements Closeable, AutoCloseable {
   static {
      // Reads KEY during class initialization; getClass() throws NullPointerException if KEY is
      // null.
      TaskDispatcher.KEY.getClass();
   }

   public abstract Executor getExecutor();
}
