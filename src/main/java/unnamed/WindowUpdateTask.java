package unnamed;

import java.io.IOException;

public final class WindowUpdateTask implements QueryFactory {
   public final uj1 owner;
   public final int streamId;
   public final int increment;

   public WindowUpdateTask(uj1 owner, int streamId, int increment) {
      this.owner = owner;
      this.streamId = streamId;
      this.increment = increment;
   }

   @Override
   public final Object get() {
      uj1 connection = this.owner;
      int first = this.streamId;
      int second = this.increment;

      try {
         // This never runs; it only makes the IOException catch below legal Java.
         if (false) {
            throw (IOException)null;
         }

         // An IOException from this call fails the whole connection with PROTOCOL_ERROR for both
         // codes, passing the exception along.
         connection.rn.s(first, second, true);
      } catch (IOException e) {
         jv0 errorCode = jv0.PROTOCOL_ERROR;
         connection.c(errorCode, errorCode, e);
      }

      return nu3.b;
   }
}
